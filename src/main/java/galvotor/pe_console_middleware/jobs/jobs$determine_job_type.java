package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// A job's type; a job without one is a task job when its options name a task, else a deploy job.
public final class jobs$determine_job_type extends AFunction {
    @Override
    public Object invoke(Object job) {
        Object type = RT.get(job, RT.keyword(null, "type"));
        // An explicit :type wins, whatever its value.
        if (type != null) {
            return type;
        }
        // Any non-nil task, even a blank one, makes a task job.
        return RT.get(RT.get(job, RT.keyword(null, "options")), RT.keyword(null, "task")) != null ? "task" : "deploy";
    }
}
