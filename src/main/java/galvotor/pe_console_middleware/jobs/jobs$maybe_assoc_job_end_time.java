package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// For a job in a done state, sets :endTime to the time it entered that last state.
public final class jobs$maybe_assoc_job_end_time extends AFunction {
    public static final Var isDoneState = RT.var("galvotor.pe-console-middleware.jobs.jobs", "is-done-state?");
    public static final Var last = RT.var("clojure.core", "last");

    @Override
    public Object invoke(Object job) {
        if (!RT.booleanCast(((IFn) isDoneState.getRawRoot()).invoke(RT.get(job, RT.keyword(null, "state"))))) {
            return job;
        }
        // The last :status entry is the state the job is in now. An empty or absent list stores a
        // nil :endTime, which the run-time step treats as absent.
        Object current = ((IFn) last.getRawRoot()).invoke(RT.get(job, RT.keyword(null, "status")));
        return RT.assoc(job, RT.keyword(null, "endTime"), RT.get(current, RT.keyword(null, "enter_time")));
    }
}
