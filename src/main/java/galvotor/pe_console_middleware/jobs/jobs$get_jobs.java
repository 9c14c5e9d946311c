/*
 * Fetches one page of jobs from the orchestrator's /jobs with the user's token and the given
 * paging, ordering and filter params, then enriches the jobs in two passes. The first pass runs
 * four per-job steps over the raw :items before build-jobs-payload shapes the page. The second
 * pass runs over the payload's :jobs: it adds the node group id, turns a query AST into a JSON
 * string, and sets a rerun flag on task jobs. The rerun step makes one extra orchestrator request
 * per task job, reusing the headers built here.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Lists the orchestrator's jobs with the user's token: each with its state and times, formatted, with rerun flags.
public final class jobs$get_jobs extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var requestHeadersWithToken = RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");
    public static final Var removeNilsFromMap = RT.var("galvotor.pe-console-middleware.core", "remove-nils-from-map");
    public static final Var getCurrentJobState = RT.var(NS, "get-current-job-state");
    public static final Var assocJobStartTime = RT.var(NS, "assoc-job-start-time");
    public static final Var maybeAssocJobEndTime = RT.var(NS, "maybe-assoc-job-end-time");
    public static final Var maybeAssocRunTime = RT.var(NS, "maybe-assoc-run-time");
    public static final Var buildJobsPayload = RT.var(NS, "build-jobs-payload");
    public static final Var maybeAddGroupId = RT.var(NS, "maybe-add-group-id");
    public static final Var maybeStringifyPqlQuery = RT.var(NS, "maybe-stringify-pql-query");
    public static final Var maybeAddRerunFlag = RT.var(NS, "maybe-add-rerun-flag");
    static final Keyword ITEMS = RT.keyword(null, "items");
    static final Keyword JOBS = RT.keyword(null, "jobs");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object originalRequest, Object orderBy,
                         Object order, Object limit, Object offset, Object type, Object task, Object source) {
        Object headers = ((IFn) requestHeadersWithToken.getRawRoot()).invoke(originalRequest);
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(orchestratorUrl, headers, httpAsyncClient);
        // remove-nils-from-map drops unset params so they are not sent, but keeps false values, as
        // CoreDataTest shows for {:a nil, :b false}. order_by is the only snake_case key.
        Object params = ((IFn) removeNilsFromMap.getRawRoot()).invoke(RT.map(RT.keyword(null, "order_by"), orderBy,
                RT.keyword(null, "order"), order, RT.keyword(null, "limit"), limit, RT.keyword(null, "offset"), offset,
                RT.keyword(null, "type"), type, RT.keyword(null, "task"), task, RT.keyword(null, "source"), source));
        // True asks for the parsed body, which is then read by keyword.
        Object body = caller.invoke(RT.keyword(null, "get"), "/jobs", true, params);
        ITransientCollection items = PersistentVector.EMPTY.asTransient();
        // When :items is missing or empty the seq is null, the loop is skipped and :items becomes
        // an empty vector.
        for (ISeq s = RT.seq(RT.get(body, ITEMS)); s != null; s = s.next()) {
            Object job = s.first();
            // The order matters. The end-time step reads :state, and the run-time step leaves a
            // job unchanged unless both :startTime and :endTime are already set by the steps
            // before it.
            for (Var step : new Var[] {getCurrentJobState, assocJobStartTime, maybeAssocJobEndTime, maybeAssocRunTime}) {
                job = ((IFn) step.getRawRoot()).invoke(job);
            }
            items = items.conj(job);
        }
        // Only :items is replaced, so every other key of the orchestrator's body reaches
        // build-jobs-payload unchanged.
        Object payload = ((IFn) buildJobsPayload.getRawRoot()).invoke(RT.assoc(body, ITEMS, items.persistent()),
                orderBy, order, type, task);
        ITransientCollection jobs = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(RT.get(payload, JOBS)); s != null; s = s.next()) {
            // Both steps return the job unchanged when they do not apply: no node_group in the
            // scope, or a query that is absent or already a string.
            Object job = ((IFn) maybeStringifyPqlQuery.getRawRoot()).invoke(((IFn) maybeAddGroupId.getRawRoot()).invoke(s.first()));
            jobs = jobs.conj(((IFn) maybeAddRerunFlag.getRawRoot()).invoke(job, httpAsyncClient, orchestratorUrl, headers));
        }
        // The enriched jobs replace :jobs. All other keys of the payload pass through.
        return RT.assoc(payload, JOBS, jobs.persistent());
    }
}
