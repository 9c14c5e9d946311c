package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "containing_class", containingClass] to a PDB query when a containing class is given.
public final class core$containing_class_query extends AFunction {
    @Override
    public Object invoke(Object query, Object containingClass) {
        // Only nil adds nothing. For a vector query, conj appends the condition at its end.
        return containingClass == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "containing_class", containingClass));
    }
}
