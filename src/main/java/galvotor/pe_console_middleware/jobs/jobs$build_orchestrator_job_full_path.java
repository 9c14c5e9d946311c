/*
 * Builds a job's URL by plain concatenation: base URL, "/jobs/", job id; a trailing slash on the
 * base is kept.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;

// The URL of one job: orchestrator-url/jobs/job-id.
public final class jobs$build_orchestrator_job_full_path extends AFunction {
    @Override
    public Object invoke(Object orchestratorUrl, Object jobId) {
        return orchestratorUrl + "/jobs/" + jobId;
    }
}
