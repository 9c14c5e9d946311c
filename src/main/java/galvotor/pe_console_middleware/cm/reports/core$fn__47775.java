/*
 * Defines the events var at load time: it interns the var, sets its arglists, doc and
 * source-position metadata, then binds its root to a new core$events and returns the var.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;

// Load step that defines events (see core$events).
public final class core$fn__47775 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.reports.core", "events");
        // Unlike reports, these arglists put offset before limit, matching the parameter order of
        // core$events.invoke, so callers passing both positionally must follow this order.
        v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(List.of(RT.vector(
                        Symbol.intern("pdb-client"), Symbol.intern("id"), Symbol.intern("filter-id"), Symbol.intern("resource-type"),
                        Symbol.intern("order-by"), Symbol.intern("offset"), Symbol.intern("limit")))),
                RT.keyword(null, "doc"), "Retrieve the events of a single report from PDB in Ember format: sorted, paged, with their total",
                RT.keyword(null, "line"), 363, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj"));
        v.bindRoot(new core$events());
        return v;
    }
}
