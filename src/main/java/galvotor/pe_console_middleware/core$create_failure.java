/*
 * Closes over a map from status code to failure data and returns a function that builds ex-info
 * data for one response. The one-argument form uses the response's own :body as the details.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// Returns a function of a response (and body) giving the ex-info data that failure-responses maps the response's status to.
public final class core$create_failure extends AFunction {
    static final Keyword STATUS = RT.keyword(null, "status");

    @Override
    public Object invoke(Object failureResponses) {
        return new AFunction() {
            @Override
            public Object invoke(Object response) {
                return invoke(response, RT.get(response, RT.keyword(null, "body")));
            }

            @Override
            public Object invoke(Object response, Object body) {
                Object status = RT.get(response, STATUS);
                // A status with no entry falls back to a generic :request-failure whose message
                // names the status.
                Object failure = RT.get(failureResponses, status, RT.map(RT.keyword(null, "kind"),
                        RT.keyword(null, "request-failure"), RT.keyword(null, "msg"), "Unexpected response status " + status));
                // :status and :details overwrite any such keys in the configured entry. With {404
                // {:kind :not-found}} and a 404 response, the result is {:kind :not-found :status
                // 404 :details body}.
                return RT.assoc(RT.assoc(failure, STATUS, status), RT.keyword(null, "details"), body);
            }
        };
    }
}
