package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "resource_title", resourceTitle] to a PDB query when a resource title is given.
public final class core$resource_title_query extends AFunction {
    @Override
    public Object invoke(Object query, Object resourceTitle) {
        // Exact match, unlike the "~" clause of resource-title-filter-query. A nil title leaves
        // the query unchanged.
        return resourceTitle == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "resource_title", resourceTitle));
    }
}
