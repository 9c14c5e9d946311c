package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends a regex match of the resource type against a pattern to a PDB query.
public final class core$resource_type_filter_query extends AFunction {
    @Override
    public Object invoke(Object query, Object filter) {
        // "~" is a regex match. Nothing here escapes filter, so its regex characters keep their
        // meaning.
        return RT.conj((IPersistentCollection) query, RT.vector("~", "resource_type", filter));
    }
}
