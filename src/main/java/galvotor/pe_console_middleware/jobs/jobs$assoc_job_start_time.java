package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Sets :startTime to the enter time of the job's first status entry.
public final class jobs$assoc_job_start_time extends AFunction {
    @Override
    public Object invoke(Object job) {
        // The first status entry is taken as the start; a job without :status gets a nil
        // :startTime.
        Object first = RT.first(RT.get(job, RT.keyword(null, "status")));
        return RT.assoc(job, RT.keyword(null, "startTime"), RT.get(first, RT.keyword(null, "enter_time")));
    }
}
