package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

// True when an Ember event passes filter_id: "all", "corrective" or "intentional" (successes by correctiveChange), else its status.
public final class core$event_status_filter_fn extends AFunction {
    @Override
    public Object invoke(Object filterId, Object event) {
        Object status = RT.get(event, RT.keyword(null, "status"));
        boolean corrective = RT.booleanCast(RT.get(event, RT.keyword(null, "correctiveChange")));
        if ("all".equals(filterId)) {
            return true;
        }
        if ("corrective".equals(filterId) || "intentional".equals(filterId)) {
            // corrective keeps successes with correctiveChange set, and intentional keeps those
            // without it. Every other status fails both.
            return "success".equals(status) && corrective == "corrective".equals(filterId);
        }
        // filterId must not be null when it reaches this line.
        return filterId.equals(status);
    }
}
