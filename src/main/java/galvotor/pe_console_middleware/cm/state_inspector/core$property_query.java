package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "property", property] to a PDB query when a property is given.
public final class core$property_query extends AFunction {
    @Override
    public Object invoke(Object query, Object property) {
        // query must be a collection, and a vector gets the clause at its end. A nil property
        // returns query itself.
        return property == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "property", property));
    }
}
