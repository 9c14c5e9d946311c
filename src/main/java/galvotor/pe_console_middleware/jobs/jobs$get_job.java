/*
 * Fetches one job from the orchestrator with the user's token headers, runs it through a fixed
 * chain of steps and wraps it as {:job ...}. The state and time steps run before format-job-keys
 * and so see the orchestrator's raw keys, while the group id, PQL query and rerun steps see the
 * formatted job.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// One orchestrator job with the user's token, as {:job formatted-job}, built as get-jobs builds each job.
public final class jobs$get_job extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var requestHeadersWithToken = RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");
    public static final Var getCurrentJobState = RT.var(NS, "get-current-job-state");
    public static final Var assocJobStartTime = RT.var(NS, "assoc-job-start-time");
    public static final Var maybeAssocJobEndTime = RT.var(NS, "maybe-assoc-job-end-time");
    public static final Var maybeAssocRunTime = RT.var(NS, "maybe-assoc-run-time");
    public static final Var formatJobKeys = RT.var(NS, "format-job-keys");
    public static final Var maybeAddGroupId = RT.var(NS, "maybe-add-group-id");
    public static final Var maybeStringifyPqlQuery = RT.var(NS, "maybe-stringify-pql-query");
    public static final Var maybeAddRerunFlag = RT.var(NS, "maybe-add-rerun-flag");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object jobId, Object originalRequest) {
        Object headers = ((IFn) requestHeadersWithToken.getRawRoot()).invoke(originalRequest);
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(orchestratorUrl, headers, httpAsyncClient);
        // The caller is bound to the orchestrator URL, so only the job path is given here.
        Object job = caller.invoke(RT.keyword(null, "get"), "/jobs/" + jobId, true);
        // Each step receives the previous step's output, so moving a step across format-job-keys
        // changes which keys it finds.
        for (Var step : new Var[] {getCurrentJobState, assocJobStartTime, maybeAssocJobEndTime, maybeAssocRunTime,
                formatJobKeys, maybeAddGroupId, maybeStringifyPqlQuery}) {
            job = ((IFn) step.getRawRoot()).invoke(job);
        }
        // The rerun step alone takes extra arguments: the client, URL and the same token headers
        // used for the fetch.
        job = ((IFn) maybeAddRerunFlag.getRawRoot()).invoke(job, httpAsyncClient, orchestratorUrl, headers);
        return RT.map(RT.keyword(null, "job"), job);
    }
}
