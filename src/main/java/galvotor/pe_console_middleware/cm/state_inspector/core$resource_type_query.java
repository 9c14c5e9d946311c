package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "resource_type", resourceType] to a PDB query when a resource type is given.
public final class core$resource_type_query extends AFunction {
    @Override
    public Object invoke(Object query, Object resourceType) {
        // Exact equality clause. A nil resourceType returns query untouched, so optional values
        // can be passed directly.
        return resourceType == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "resource_type", resourceType));
    }
}
