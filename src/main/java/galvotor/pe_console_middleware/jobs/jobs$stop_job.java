/*
 * Forwards the console's request unchanged to the orchestrator's /command/stop, except that the
 * method is forced to POST. make-request carries over the body and token, and returns error
 * statuses as responses instead of throwing, as CoreServicesTest shows.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Posts the console's stop request (body {"job": id} and token) to /command/stop.
public final class jobs$stop_job extends AFunction {
    public static final Var makeRequest = RT.var("galvotor.pe-console-middleware.core", "make-request");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object originalRequest) {
        return ((IFn) makeRequest.getRawRoot()).invoke(httpAsyncClient, orchestratorUrl + "/command/stop",
                RT.assoc(originalRequest, RT.keyword(null, "request-method"), RT.keyword(null, "post")));
    }
}
