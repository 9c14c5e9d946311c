/*
 * Defines the reports-csv var at load time: it interns the var, sets its arglists, doc and
 * source-position metadata, then binds its root to a new core$reports_csv and returns the var.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;

// Load step that defines reports-csv (see core$reports_csv).
public final class core$fn__47672 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-csv");
        v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(List.of(RT.vector(
                        Symbol.intern("pdb-client"), Symbol.intern("query"), Symbol.intern("order-by")))),
                RT.keyword(null, "doc"), "Retrieve reports from PDB and transform them to the rows csv-data takes",
                RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj"));
        // The root is bound only after the metadata is set, so the var becomes callable with its
        // documentation already in place; the var itself is returned.
        v.bindRoot(new core$reports_csv());
        return v;
    }
}
