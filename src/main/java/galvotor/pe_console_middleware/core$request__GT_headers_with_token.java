/*
 * Gets the token from the request's :headers through extract-token. When there is one, it goes
 * under the header name held by the x-auth-header var.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// {"X-Authentication" token} from a ring request's token, or {} when it has none.
public final class core$request__GT_headers_with_token extends AFunction {
    public static final Var extractToken = RT.var("galvotor.pe-console-middleware.core", "extract-token");
    public static final Var xAuthHeader = RT.var("galvotor.pe-console-middleware.core", "x-auth-header");

    @Override
    public Object invoke(Object request) {
        Object token = ((IFn) extractToken.getRawRoot()).invoke(RT.get(request, RT.keyword(null, "headers")));
        // Only nil counts as no token; any other value, false included, goes into the map.
        return token == null ? PersistentArrayMap.EMPTY : RT.map(xAuthHeader.getRawRoot(), token);
    }
}
