/*
 * Adds :canRerun to task jobs only. Any other type returns unchanged without a request. For each
 * task job it GETs /permitted again, with no caching. It then tests, by equals, whether the
 * returned :tasks collection holds the job's :options :task.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Collection;

// For a task job, adds :canRerun: whether the user's permitted tasks include the job's task.
public final class jobs$maybe_add_rerun_flag extends AFunction {
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");

    @Override
    public Object invoke(Object job, Object httpClient, Object orchestratorUrl, Object headers) {
        if (!"task".equals(RT.get(job, RT.keyword(null, "type")))) {
            return job;
        }
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(orchestratorUrl, headers, httpClient);
        Object tasks = RT.get(caller.invoke(RT.keyword(null, "get"), "/permitted", true), RT.keyword(null, "tasks"));
        Object task = RT.get(RT.get(job, RT.keyword(null, "options")), RT.keyword(null, "task"));
        return RT.assoc(job, RT.keyword(null, "canRerun"), ((Collection<?>) tasks).contains(task));
    }
}
