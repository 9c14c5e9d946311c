/*
 * Serves a job's nodes as a streamed JSON response: the nodes are fetched under the job's URL with
 * the user's token, the response body goes to build-job-nodes-payload, and the resulting writer
 * function goes to process-data-streamed with the JSON content type.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Streams a job's nodes from the orchestrator as a JSON response, through build-job-nodes-payload.
public final class jobs$get_job_nodes extends AFunction {
    static final String CORE = "galvotor.pe-console-middleware.core";
    public static final Var requestHeadersWithToken = RT.var(CORE, "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var(CORE, "api-async-client-caller");
    public static final Var processDataStreamed = RT.var(CORE, "process-data-streamed");
    public static final Var jsonContentType = RT.var(CORE, "json-content-type");
    public static final Var buildOrchestratorJobFullPath = RT.var("galvotor.pe-console-middleware.jobs.jobs", "build-orchestrator-job-full-path");
    public static final Var buildJobNodesPayload = RT.var("galvotor.pe-console-middleware.jobs.jobs", "build-job-nodes-payload");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object jobId, Object originalRequest) {
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(
                ((IFn) buildOrchestratorJobFullPath.getRawRoot()).invoke(orchestratorUrl, jobId),
                ((IFn) requestHeadersWithToken.getRawRoot()).invoke(originalRequest), httpAsyncClient);
        // Unlike the calls here that pass true and use the result directly, this passes false and
        // reads :body from the response, which the writer function parses later.
        Object response = caller.invoke(RT.keyword(null, "get"), "/nodes", false);
        Object writeNodes = ((IFn) buildJobNodesPayload.getRawRoot()).invoke(RT.get(response, RT.keyword(null, "body")), jobId);
        // The status is fixed at 200 here; the orchestrator response's own status is never
        // consulted.
        return ((IFn) processDataStreamed.getRawRoot()).invoke(writeNodes, 200L, jsonContentType.getRawRoot());
    }
}
