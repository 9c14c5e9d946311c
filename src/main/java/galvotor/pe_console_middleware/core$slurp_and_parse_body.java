package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The response's :body slurped and read as JSON with keyword keys (the text itself when it is not JSON).
public final class core$slurp_and_parse_body extends AFunction {
    public static final Var safeSlurp = RT.var("galvotor.pe-console-middleware.core", "safe-slurp");
    public static final Var safeJsonDecode = RT.var("galvotor.pe-console-middleware.core", "safe-json-decode");

    @Override
    public Object invoke(Object response) {
        // A body that is not JSON comes back as text, and a failed read gives nil.
        return ((IFn) safeJsonDecode.getRawRoot()).invoke(
                ((IFn) safeSlurp.getRawRoot()).invoke(RT.get(response, RT.keyword(null, "body"))));
    }
}
