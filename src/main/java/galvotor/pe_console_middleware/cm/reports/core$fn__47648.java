/*
 * Defines the reports var at load time. It interns the var in the namespace, attaches arglists,
 * doc and source-position metadata, then binds its root to a new core$reports and returns the var.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;

// Load step that defines reports (see core$reports).
public final class core$fn__47648 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports");
        // The arglists order pdb-client, query, order-by, limit, offset matches
        // core$reports.invoke, where limit comes before offset, unlike in events and logs.
        v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(List.of(RT.vector(
                        Symbol.intern("pdb-client"), Symbol.intern("query"), Symbol.intern("order-by"), Symbol.intern("limit"),
                        Symbol.intern("offset")))),
                RT.keyword(null, "doc"), "Retrieve reports from PDB and transform them to the required Ember format, with their total",
                RT.keyword(null, "line"), 164, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj"));
        v.bindRoot(new core$reports());
        return v;
    }
}
