/*
 * Sets the job's :state to the :state of the last entry in its :status history.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Sets :state to the state of the job's last status entry.
public final class jobs$get_current_job_state extends AFunction {
    public static final Var last = RT.var("clojure.core", "last");
    static final Keyword STATE = RT.keyword(null, "state");

    @Override
    public Object invoke(Object job) {
        // last walks the whole sequence; an empty or missing status gives nil, so :state is set to
        // nil.
        Object current = ((IFn) last.getRawRoot()).invoke(RT.get(job, RT.keyword(null, "status")));
        return RT.assoc(job, STATE, RT.get(current, STATE));
    }
}
