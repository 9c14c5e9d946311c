/*
 * Builds the token map with request->headers-with-token, then passes it to content-type->json.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Outgoing headers carrying the request's token and a JSON content type.
public final class core$json_headers_with_token extends AFunction {
    public static final Var contentTypeToJson = RT.var("galvotor.pe-console-middleware.core", "content-type->json");
    public static final Var headersWithToken = RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token");

    @Override
    public Object invoke(Object req) {
        // content-type->json gets the token map, which is {} when the request has no token.
        return ((IFn) contentTypeToJson.getRawRoot()).invoke(((IFn) headersWithToken.getRawRoot()).invoke(req));
    }
}
