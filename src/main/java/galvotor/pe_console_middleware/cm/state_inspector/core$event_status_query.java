package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends a PDB event status condition to a query unless the status is "all".
public final class core$event_status_query extends AFunction {
    @Override
    public Object invoke(Object query, Object eventStatus) {
        // Status "all" adds nothing; otherwise "failure", for example, appends ["=", "status",
        // "failure"].
        return "all".equals(eventStatus) ? query
                : RT.conj((IPersistentCollection) query, RT.vector("=", "status", eventStatus));
    }
}
