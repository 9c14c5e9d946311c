/*
 * Checks the status with valid-status?. On failure it replaces the body with the result of
 * extract-error-body, builds the failure data from the joined endpoint and the method, and throws
 * that data with its :msg as the message.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Returns the ring response when its status is 2xx; otherwise throws ex-info with request-failure-case's data.
public final class core$throw_if_response_error extends AFunction {
    public static final Var validStatus = RT.var("galvotor.pe-console-middleware.core", "valid-status?");
    public static final Var extractErrorBody = RT.var("galvotor.pe-console-middleware.core", "extract-error-body");
    public static final Var requestFailureCase = RT.var("galvotor.pe-console-middleware.core", "request-failure-case");

    @Override
    public Object invoke(Object response, Object method, Object baseEndpoint, Object location, Object opts) {
        if (RT.booleanCast(((IFn) validStatus.getRawRoot()).invoke(RT.get(response, RT.keyword(null, "status"))))) {
            return response;
        }
        Object failed = RT.assoc(response, RT.keyword(null, "body"), ((IFn) extractErrorBody.getRawRoot()).invoke(response));
        Object data = ((IFn) requestFailureCase.getRawRoot()).invoke("" + baseEndpoint + location, failed, method);
        throw new ExceptionInfo((String) RT.get(data, RT.keyword(null, "msg")), (IPersistentMap) data);
    }
}
