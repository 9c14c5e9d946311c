/*
 * Looks up one header by the name held in the lowercase-x-auth-header var.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// The authentication token of a ring request's (lower-cased) headers.
public final class core$extract_token extends AFunction {
    public static final Var lowercaseXAuthHeader = RT.var("galvotor.pe-console-middleware.core", "lowercase-x-auth-header");

    @Override
    public Object invoke(Object incomingHeaders) {
        // The var's root is read at each call. The lookup is case-sensitive, so the headers must
        // already have lower-case names, as ring supplies them.
        return RT.get(incomingHeaders, lowercaseXAuthHeader.getRawRoot());
    }
}
