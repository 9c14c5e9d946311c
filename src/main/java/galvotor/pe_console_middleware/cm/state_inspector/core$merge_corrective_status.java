package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

// Drops corrective_change from an event or each of a list, folding it into the status: success and noop become
// correctiveChange/correctiveNoop when it is true, else intentionalChange/intentionalNoop.
public final class core$merge_corrective_status extends AFunction {
    public static final Var mapv = RT.var("clojure.core", "mapv");

    @Override
    public Object invoke(Object events) {
        Keyword status = RT.keyword(null, "status");
        Keyword correctiveChange = RT.keyword(null, "corrective_change");
        IFn merge = new AFunction() {
            @Override
            public Object invoke(Object event) {
                Object eventStatus = RT.get(event, status);
                // Only success and noop are renamed. Other statuses keep their value but still
                // lose corrective_change.
                String kind = "success".equals(eventStatus) ? "Change" : "noop".equals(eventStatus) ? "Noop" : null;
                Object merged = RT.dissoc(event, correctiveChange);
                // Status becomes e.g. "correctiveChange" or "intentionalNoop". A nil flag counts
                // as intentional.
                return kind == null ? merged : RT.assoc(merged, status,
                        (RT.booleanCast(RT.get(event, correctiveChange)) ? "corrective" : "intentional") + kind);
            }
        };
        // A single map is merged directly. Anything else is treated as a list and returned as a
        // vector.
        return events instanceof Map ? merge.invoke(events) : ((IFn) mapv.getRawRoot()).invoke(merge, events);
    }
}
