/*
 * Turns a decoded UI filter into a query step. The condition is built once, when the filter is
 * read: the resource field goes through resource-query, and any other field becomes ["~", field,
 * normalized value]. The returned function conjoins that condition to whatever query it is given,
 * such as an ["and" ...] vector.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;
import clojure.lang.Var;

// For a filter {:field f :value text} returns a function appending the text match of field f ("resource": resource-query) to a query.
public final class core$filter_query_fn extends AFunction {
    public static final Var resourceQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-query");
    public static final Var normalizeFilter = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "normalize-filter");

    @Override
    public Object invoke(Object filterObject) {
        Object field = RT.get(filterObject, RT.keyword(null, "field"));
        Object value = RT.get(filterObject, RT.keyword(null, "value"));
        Object condition = "resource".equals(field) ? ((IFn) resourceQuery.getRawRoot()).invoke(value)
                : RT.vector("~", field, ((IFn) normalizeFilter.getRawRoot()).invoke(value));
        // The closure holds only the prebuilt condition, so applying it twice to the same query
        // appends the condition twice.
        return new AFunction() {
            @Override
            public Object invoke(Object query) {
                return RT.conj((IPersistentCollection) query, condition);
            }
        };
    }
}
