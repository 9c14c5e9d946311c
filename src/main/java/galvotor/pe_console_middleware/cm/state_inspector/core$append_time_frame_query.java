package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends a lower bound on the event time to a PDB query, or a latest report condition without a start time.
public final class core$append_time_frame_query extends AFunction {
    @Override
    public Object invoke(Object query, Object startTime) {
        // A nil start time limits the query to latest reports rather than leaving the time frame
        // unbounded.
        return RT.conj((IPersistentCollection) query, startTime == null
                ? RT.vector("=", "latest_report?", true) : RT.vector(">=", "timestamp", startTime));
    }
}
