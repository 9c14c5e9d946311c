/*
 * Defines the metrics var at load time: it interns the var, sets its arglists, doc and
 * source-position metadata, then binds its root to a new core$metrics.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;

// Load step that defines metrics (see core$metrics).
public final class core$fn__47820 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.reports.core", "metrics");
        // The doc's nil case matches core$metrics, which returns nil without transforming anything
        // when the query finds no report.
        v.setMeta(RT.map(RT.keyword(null, "arglists"), PersistentList.create(List.of(RT.vector(
                        Symbol.intern("pdb-client"), Symbol.intern("id")))),
                RT.keyword(null, "doc"), "Retrieve the metrics of a single report from PDB in Ember format, or nil if the report doesn't exist",
                RT.keyword(null, "line"), 476, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj"));
        v.bindRoot(new core$metrics());
        return v;
    }
}
