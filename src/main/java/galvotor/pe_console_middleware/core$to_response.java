package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A String payload as a text response, anything else as a JSON response; status 200 by default.
public final class core$to_response extends AFunction {
    public static final Var toJsonResponse = RT.var("galvotor.pe-console-middleware.core", "to-json-response");
    public static final Var toTextResponse = RT.var("galvotor.pe-console-middleware.core", "to-text-response");

    @Override
    public Object invoke(Object payload) {
        return invoke(payload, 200L);
    }

    @Override
    public Object invoke(Object payload, Object status) {
        // Only a String goes out as text. nil, maps and vectors are JSON-encoded, so nil gives the
        // body "null".
        return ((IFn) (payload instanceof String ? toTextResponse : toJsonResponse).getRawRoot()).invoke(payload, status);
    }
}
