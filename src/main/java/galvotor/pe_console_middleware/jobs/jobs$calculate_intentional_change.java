package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.Numbers;
import clojure.lang.RT;

// A node's intentional changes: out_of_sync less corrective_change in its metrics; nil without metrics.
public final class jobs$calculate_intentional_change extends AFunction {
    @Override
    public Object invoke(Object entry) {
        Object metrics = RT.get(RT.get(entry, RT.keyword(null, "details")), RT.keyword(null, "metrics"));
        // Numbers.minus throws on a nil count, so metrics must hold both keys; out_of_sync 5 and
        // corrective_change 2 give 3.
        return metrics == null ? null : Numbers.minus(RT.get(metrics, RT.keyword(null, "out_of_sync")),
                RT.get(metrics, RT.keyword(null, "corrective_change")));
    }
}
