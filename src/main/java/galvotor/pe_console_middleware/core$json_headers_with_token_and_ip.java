/*
 * Adds an X-Forwarded-For entry to the json-headers-with-token map; its value is what
 * extract-ip-addr returns for the same request.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// json-headers-with-token plus X-Forwarded-For with the request's address trail.
public final class core$json_headers_with_token_and_ip extends AFunction {
    public static final Var jsonHeadersWithToken = RT.var("galvotor.pe-console-middleware.core", "json-headers-with-token");
    public static final Var extractIpAddr = RT.var("galvotor.pe-console-middleware.core", "extract-ip-addr");

    @Override
    public Object invoke(Object req) {
        // assoc replaces any X-Forwarded-For already in that map rather than adding a second one.
        return RT.assoc(((IFn) jsonHeadersWithToken.getRawRoot()).invoke(req), "X-Forwarded-For",
                ((IFn) extractIpAddr.getRawRoot()).invoke(req));
    }
}
