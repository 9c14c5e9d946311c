/*
 * Interns the events-with-counts Var and attaches its arglists, docstring and source position. It
 * then binds a new core$events_with_counts instance as the Var's root and returns the Var.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

// Load step defining the public events-with-counts, the caller of events-metadata and event-counts-as-events-meta.
public final class core$fn__48354 extends AFunction {
    @Override
    public Object invoke() {
        Var v = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events-with-counts");
        // The metadata is set before the root is bound; arglists names the three parameters
        // request, pdb-client and order-by.
        v.setMeta(RT.map(RT.keyword(null, "arglists"), RT.list(Tuple.create(Symbol.intern("request"),
                        Symbol.intern("pdb-client"), Symbol.intern("order-by"))), RT.keyword(null, "doc"),
                "Fetch events from PDB with the event counts of their node, resource or class merged into the\n"
                        + "  metadata, statuses merged with the corrective_change flag and structured values rendered as JSON",
                RT.keyword(null, "line"), 436, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
                "galvotor/pe_console_middleware/cm/state_inspector/core.clj"));
        // Callers that read the Var with getRawRoot at call time pick up this instance, and
        // rerunning this step replaces it.
        v.bindRoot(new core$events_with_counts());
        return v;
    }
}
