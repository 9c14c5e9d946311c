/*
 * Sends every arity to parse-input-stream through its var and turns any Exception into nil. A nil
 * result can therefore mean empty input, JSON null or a failure.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// parse-input-stream that gives nil instead of throwing on a bad stream or bad JSON.
public final class core$safe_parse_input_stream extends AFunction {
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");

    @Override
    public Object invoke(Object stream) {
        return invoke(stream, null, null);
    }

    @Override
    public Object invoke(Object stream, Object keyFn) {
        return invoke(stream, keyFn, null);
    }

    @Override
    public Object invoke(Object stream, Object keyFn, Object arrayCoerceFn) {
        try {
            return ((IFn) parseInputStream.getRawRoot()).invoke(stream, keyFn, arrayCoerceFn);
        } catch (Exception e) {
            return null;
        }
    }
}
