/*
 * Passes the payload, with text-content-type, to to-typed-response without encoding it, so the
 * caller supplies the finished body text.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// String payload as a text ring response, status 200 by default.
public final class core$to_text_response extends AFunction {
    public static final Var toTypedResponse = RT.var("galvotor.pe-console-middleware.core", "to-typed-response");
    public static final Var contentType = RT.var("galvotor.pe-console-middleware.core", "text-content-type");

    @Override
    public Object invoke(Object payload) {
        return invoke(payload, 200L);
    }

    @Override
    public Object invoke(Object payload, Object status) {
        // The status is used as given; the one-argument form sets it to 200.
        return ((IFn) toTypedResponse.getRawRoot()).invoke(payload, status, contentType.getRawRoot());
    }
}
