package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Forwards the console's update of a job (its method, body and token) to the job's URL.
public final class jobs$update_job extends AFunction {
    public static final Var makeRequest = RT.var("galvotor.pe-console-middleware.core", "make-request");
    public static final Var buildOrchestratorJobFullPath = RT.var("galvotor.pe-console-middleware.jobs.jobs", "build-orchestrator-job-full-path");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object jobId, Object originalRequest) {
        // The console's method is kept. make-request returns the orchestrator's error status and
        // body rather than throwing.
        return ((IFn) makeRequest.getRawRoot()).invoke(httpAsyncClient,
                ((IFn) buildOrchestratorJobFullPath.getRawRoot()).invoke(orchestratorUrl, jobId), originalRequest);
    }
}
