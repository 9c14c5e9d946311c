/*
 * Defines the events-from-pdb var at load time: it interns the var, sets its private flag,
 * arglists, doc and source-position metadata, then binds its root to a new core$events_from_pdb.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;

// Load step that defines events-from-pdb (see core$events_from_pdb).
public final class core$fn__47736 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.reports.core", "events-from-pdb");
        // :private true hides events-from-pdb from other namespaces. core$events and
        // core$events_csv still reach it because they hold the Var object and call its root
        // directly.
        v.setMeta(RT.map(RT.keyword(null, "private"), true, RT.keyword(null, "arglists"), PersistentList.create(List.of(RT.vector(
                        Symbol.intern("pdb-client"), Symbol.intern("id"), Symbol.intern("filter-id"), Symbol.intern("resource-type")))),
                RT.keyword(null, "doc"), "Retrieve the events of a single report from PDB in Ember format, kept by filter id and resource type",
                RT.keyword(null, "line"), 350, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj"));
        v.bindRoot(new core$events_from_pdb());
        return v;
    }
}
