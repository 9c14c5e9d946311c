/*
 * Turns one node entry of a deploy job into an eleven-value CSV row. The values are: the state
 * remapped for the console, the details message, the node name, the failed, intentional and
 * corrective change counts, the skipped and total metrics, the duration formatted by
 * sanitize-runtime, the report timestamp, and the details hash. RT.get on nil gives nil, so an
 * entry without :details or :metrics still yields a row, with empty cells in those places.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A deploy job's CSV row for a node, in the order its doc gives.
public final class jobs$remap_node_state_and_keys extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var remapNodeState = RT.var(NS, "remap-node-state");
    public static final Var calculateIntentionalChange = RT.var(NS, "calculate-intentional-change");
    public static final Var sanitizeRuntime = RT.var(NS, "sanitize-runtime");
    public static final Var extractReportTimestamp = RT.var(NS, "extract-report-timestamp");

    @Override
    public Object invoke(Object entry) {
        Object details = RT.get(entry, RT.keyword(null, "details"));
        Object metrics = RT.get(details, RT.keyword(null, "metrics"));
        // get-job-nodes-csv pairs these values with deploy-job-header by position, so any
        // reordering here has to be matched in the header. Note that intentional change comes from
        // the whole entry, not from the metrics.
        return RT.vector(((IFn) remapNodeState.getRawRoot()).invoke(RT.get(entry, RT.keyword(null, "state"))),
                RT.get(details, RT.keyword(null, "message")),
                RT.get(entry, RT.keyword(null, "name")),
                RT.get(metrics, RT.keyword(null, "failed")),
                ((IFn) calculateIntentionalChange.getRawRoot()).invoke(entry),
                RT.get(metrics, RT.keyword(null, "corrective_change")),
                RT.get(metrics, RT.keyword(null, "skipped")),
                RT.get(metrics, RT.keyword(null, "total")),
                ((IFn) sanitizeRuntime.getRawRoot()).invoke(RT.get(entry, RT.keyword(null, "duration"))),
                ((IFn) extractReportTimestamp.getRawRoot()).invoke(entry),
                RT.get(details, RT.keyword(null, "hash")));
    }
}
