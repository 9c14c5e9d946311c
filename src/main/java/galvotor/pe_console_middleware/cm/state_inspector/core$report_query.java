package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "report", report] to a PDB query when a report hash is given.
public final class core$report_query extends AFunction {
    @Override
    public Object invoke(Object query, Object report) {
        // A nil report returns query itself. Otherwise the clause is conjoined, at the end for a
        // vector.
        return report == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "report", report));
    }
}
