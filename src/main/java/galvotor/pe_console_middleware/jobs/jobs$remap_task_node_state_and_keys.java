/*
 * Turns one node entry of a task job into a six-value row, matching task-job-header position by
 * position. Its state goes through the same remap as deploy rows, and the duration is formatted by
 * sanitize-runtime, for example 1.234 as "1.23" or a missing value as "-".
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A task job's CSV row for a node: status, message, name, result (JSON), duration, finish timestamp.
public final class jobs$remap_task_node_state_and_keys extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var remapNodeState = RT.var(NS, "remap-node-state");
    public static final Var sanitizeRuntime = RT.var(NS, "sanitize-runtime");
    public static final Var extractReportTimestamp = RT.var(NS, "extract-report-timestamp");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object entry) {
        Object result = RT.get(entry, RT.keyword(null, "result"));
        return RT.vector(((IFn) remapNodeState.getRawRoot()).invoke(RT.get(entry, RT.keyword(null, "state"))),
                RT.get(RT.get(entry, RT.keyword(null, "details")), RT.keyword(null, "message")),
                RT.get(entry, RT.keyword(null, "name")),
                result == null ? null : ((IFn) writeStr.getRawRoot()).invoke(result),
                ((IFn) sanitizeRuntime.getRawRoot()).invoke(RT.get(entry, RT.keyword(null, "duration"))),
                ((IFn) extractReportTimestamp.getRawRoot()).invoke(entry));
    }
}
