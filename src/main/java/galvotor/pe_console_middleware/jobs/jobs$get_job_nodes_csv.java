/*
 * Builds a job's nodes CSV download. It fetches the job to learn its type, then fetches the job's
 * /nodes from the orchestrator with the user's token. build-jobs-nodes-csv-payload turns that body
 * into a row writer, which core's process-data-streamed streams as the response body. The job type
 * picks the header and the row mapper together, so the column names and the row values line up by
 * position. Every collaborator is a Var read with getRawRoot at call time, so a redefined function
 * takes effect on the next request.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Streams a job's nodes as a CSV download, with the deploy or task columns, narrowed by the :state param.
public final class jobs$get_job_nodes_csv extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    static final String CORE = "galvotor.pe-console-middleware.core";
    public static final Var requestHeadersWithToken = RT.var(CORE, "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var(CORE, "api-async-client-caller");
    public static final Var processDataStreamed = RT.var(CORE, "process-data-streamed");
    public static final Var csvContentType = RT.var(CORE, "csv-content-type");
    public static final Var csvExportFilename = RT.var(CORE, "csv-export-filename");
    public static final Var internalGetJob = RT.var(NS, "internal-get-job");
    public static final Var determineJobType = RT.var(NS, "determine-job-type");
    public static final Var buildOrchestratorJobFullPath = RT.var(NS, "build-orchestrator-job-full-path");
    public static final Var buildJobsNodesCsvPayload = RT.var(NS, "build-jobs-nodes-csv-payload");
    public static final Var taskJobHeader = RT.var(NS, "task-job-header");
    public static final Var deployJobHeader = RT.var(NS, "deploy-job-header");
    public static final Var remapTaskNodeStateAndKeys = RT.var(NS, "remap-task-node-state-and-keys");
    public static final Var remapNodeStateAndKeys = RT.var(NS, "remap-node-state-and-keys");
    public static final Var assocIn = RT.var("clojure.core", "assoc-in");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object jobId, Object request) {
        // internal-get-job takes the request before the job id, the reverse of this method's
        // order. An error status from the orchestrator throws there, before any nodes are fetched.
        Object job = ((IFn) internalGetJob.getRawRoot()).invoke(httpAsyncClient, orchestratorUrl, request, jobId);
        // Any type other than the string "task", nil included, gets the deploy header and the
        // deploy mapper.
        boolean taskJob = "task".equals(((IFn) determineJobType.getRawRoot()).invoke(job));
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(
                ((IFn) buildOrchestratorJobFullPath.getRawRoot()).invoke(orchestratorUrl, jobId),
                ((IFn) requestHeadersWithToken.getRawRoot()).invoke(request), httpAsyncClient);
        // The path is relative to the job's full path bound above. The flag is false here, and
        // :body is read from the result below.
        Object nodesResponse = caller.invoke(RT.keyword(null, "get"), "/nodes", false);
        // The header and the mapper are passed as functions, not called. The state is nil when the
        // request has no :state param.
        Object writeRows = ((IFn) buildJobsNodesCsvPayload.getRawRoot()).invoke(RT.get(nodesResponse, RT.keyword(null, "body")),
                RT.get(RT.get(request, RT.keyword(null, "params")), RT.keyword(null, "state")),
                (taskJob ? taskJobHeader : deployJobHeader).getRawRoot(),
                (taskJob ? remapTaskNodeStateAndKeys : remapNodeStateAndKeys).getRawRoot());
        Object response = ((IFn) processDataStreamed.getRawRoot()).invoke(writeRows, 200L, csvContentType.getRawRoot());
        // For job id 42 the base name is "job-42-nodes". csv-export-filename turns a base name
        // into base, dash, twelve digits, Z, .csv, as CoreDataTest shows for "reports".
        Object filename = ((IFn) csvExportFilename.getRawRoot()).invoke("job-" + jobId + "-nodes");
        // assoc-in adds Content-Disposition beside whatever headers process-data-streamed set, so
        // its CSV content type stays.
        return ((IFn) assocIn.getRawRoot()).invoke(response, RT.vector(RT.keyword(null, "headers"), "Content-Disposition"),
                "attachment; filename=\"" + filename + "\"");
    }
}
