/*
 * Builds an "and" PDB query from a time-frame condition and the optional certname,
 * containing_class, resource_type and resource_title conditions. The query is JSON-encoded and
 * passed, with the renamed event status and summarize_by, to event-counts-options. The resulting
 * params go to the client's /aggregate-event-counts endpoint, and the response is normalized for
 * the UI.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches PDB's aggregate event counts for the request's filters, one record per summarize_by value, keys renamed for the UI.
public final class core$aggregates extends AFunction {
    public static final Var appendTimeFrameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "append-time-frame-query");
    public static final Var processStartFilter = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "process-start-filter");
    public static final Var certnameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "certname-query");
    public static final Var containingClassQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "containing-class-query");
    public static final Var resourceTypeQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-type-query");
    public static final Var resourceTitleQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-title-query");
    public static final Var eventCountsOptions = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-options");
    public static final Var renameEventStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "rename-event-status-for-pdb");
    public static final Var normalizeCounts = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "normalize-counts-for-ui");
    /**
     * Passed as the rename map to normalize-counts-for-ui; the per-record event-counts paths use
     * the separate event-counts-keys-to-rename-pdb->ui var.
     */
    public static final Var aggregateEventCountsKeysToRename = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "aggregate-event-counts-keys-to-rename-pdb->ui");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object request, Object pdbClient) {
        Object p = RT.get(request, RT.keyword(null, "params"));
        // When process-start-filter yields nil, append-time-frame-query adds ["=" "latest_report?"
        // true] instead of a ">=" timestamp bound.
        Object q = ((IFn) appendTimeFrameQuery.getRawRoot()).invoke(RT.vector("and"),
                ((IFn) processStartFilter.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "start_filter"))));
        // Each pair is a query-builder var and the param it reads. certname-query and
        // containing-class-query return q unchanged on nil, so with only certname "web1" set, q
        // becomes ["and" <time condition> ["=" "certname" "web1"]].
        for (Object[] f : new Object[][] {{certnameQuery, "certname"}, {containingClassQuery, "containing_class"},
                {resourceTypeQuery, "resource_type"}, {resourceTitleQuery, "resource_title"}}) {
            q = ((IFn) ((Var) f[0]).getRawRoot()).invoke(q, RT.get(p, RT.keyword(null, (String) f[1])));
        }
        // event_status defaults to "all" before it is renamed for PDB. Unlike event-counts-int,
        // this path applies no filter, limit, offset or order_by.
        Object options = ((IFn) eventCountsOptions.getRawRoot()).invoke(
                RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(q)),
                ((IFn) renameEventStatus.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "event_status"), "all")),
                RT.get(p, RT.keyword(null, "summarize_by")));
        // The client's result is used directly, with no :to-json? option and no parse-input-stream
        // step.
        Object counts = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/aggregate-event-counts",
                RT.map(RT.keyword(null, "query-params"), options));
        // The nil second element stands where event-counts-int puts {:total n}, so
        // normalize-counts-for-ui gets the same [records meta] pair.
        return ((IFn) normalizeCounts.getRawRoot()).invoke(RT.vector(counts, null), aggregateEventCountsKeysToRename.getRawRoot());
    }
}
