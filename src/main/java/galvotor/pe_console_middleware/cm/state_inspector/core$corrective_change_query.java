package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends a corrective_change condition to a PDB query; false also selects events without the flag, nil adds nothing.
public final class core$corrective_change_query extends AFunction {
    @Override
    public Object invoke(Object query, Object correctiveChange) {
        if (correctiveChange == null) {
            return query;
        }
        // false matches both an explicit false and a null flag. Any truthy value, not only true,
        // selects corrective changes.
        return RT.conj((IPersistentCollection) query, RT.booleanCast(correctiveChange)
                ? RT.vector("=", "corrective_change", true)
                : RT.vector("or", RT.vector("=", "corrective_change", false), RT.vector("null?", "corrective_change", true)));
    }
}
