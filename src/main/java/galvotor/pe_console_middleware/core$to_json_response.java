/*
 * Encodes the payload with clojure.data.json/write-str, then passes the text, the status and
 * json-content-type to to-typed-response.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// JSON-encoded payload as a json ring response, status 200 by default.
public final class core$to_json_response extends AFunction {
    public static final Var toTypedResponse = RT.var("galvotor.pe-console-middleware.core", "to-typed-response");
    public static final Var contentType = RT.var("galvotor.pe-console-middleware.core", "json-content-type");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object payload) {
        // The one-argument form uses status 200 as a long.
        return invoke(payload, 200L);
    }

    @Override
    public Object invoke(Object payload, Object status) {
        // Every payload is encoded, so a String becomes a quoted JSON string rather than raw text.
        return ((IFn) toTypedResponse.getRawRoot()).invoke(((IFn) writeStr.getRawRoot()).invoke(payload), status, contentType.getRawRoot());
    }
}
