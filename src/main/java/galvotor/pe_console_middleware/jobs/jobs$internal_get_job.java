/*
 * Fetches one job from the orchestrator. The caller is bound to the job's full path with the
 * user's token, and the GET goes to the empty relative path, so it targets the job URL itself.
 * True asks for the parsed body. As CoreServicesTest shows for api-async-client-caller, an error
 * status throws ExceptionInfo carrying :kind, :status and :details.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// One job as the orchestrator returns it, parsed; an error answer throws (core's api-async-client-caller).
public final class jobs$internal_get_job extends AFunction {
    public static final Var requestHeadersWithToken = RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");
    public static final Var buildOrchestratorJobFullPath = RT.var("galvotor.pe-console-middleware.jobs.jobs", "build-orchestrator-job-full-path");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object originalRequest, Object jobId) {
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(
                ((IFn) buildOrchestratorJobFullPath.getRawRoot()).invoke(orchestratorUrl, jobId),
                ((IFn) requestHeadersWithToken.getRawRoot()).invoke(originalRequest), httpAsyncClient);
        return caller.invoke(RT.keyword(null, "get"), "", true);
    }
}
