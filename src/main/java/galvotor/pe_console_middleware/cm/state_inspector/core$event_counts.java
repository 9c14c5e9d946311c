/*
 * Runs event-counts-int with the given order, then passes its [records {:total n}] pair and the
 * event-counts-keys-to-rename-pdb->ui map to normalize-counts-for-ui.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches event counts from PDB as {:data records :meta {:total n}}, count keys renamed for the UI.
public final class core$event_counts extends AFunction {
    public static final Var eventCountsInt = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-int");
    public static final Var normalizeCounts = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "normalize-counts-for-ui");
    public static final Var eventCountsKeysToRename = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-keys-to-rename-pdb->ui");

    @Override
    public Object invoke(Object request, Object pdbClient, Object orderBy) {
        // orderBy may be nil, in which case event-counts-int sends no order_by. There is no catch
        // here, so client, parsing and normalizing failures all propagate to the caller.
        return ((IFn) normalizeCounts.getRawRoot()).invoke(
                ((IFn) eventCountsInt.getRawRoot()).invoke(request, pdbClient, orderBy), eventCountsKeysToRename.getRawRoot());
    }
}
