/*
 * Validates a body against a spec: explain-data gives nil for a conforming body, and then nil is
 * returned; otherwise an ExceptionInfo is thrown carrying the spec problems.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Checks body against a clojure.spec.alpha spec; a failure throws ex-info with create-schema-failure-error's data.
public final class core$validate_schema_BANG_ extends AFunction {
    public static final Var explainData = RT.var("clojure.spec.alpha", "explain-data");
    public static final Var createSchemaFailureError = RT.var("galvotor.pe-console-middleware.core", "create-schema-failure-error");

    @Override
    public Object invoke(Object schema, Object body) {
        Object explained = ((IFn) explainData.getRawRoot()).invoke(schema, body);
        if (explained == null) {
            return null;
        }
        String msg = "The request body does not match its schema";
        // One message string serves as both the exception message and an argument to
        // create-schema-failure-error, whose result is cast to IPersistentMap, so it must return a
        // map.
        throw new ExceptionInfo(msg, (IPersistentMap) ((IFn) createSchemaFailureError.getRawRoot()).invoke(
                RT.get(explained, RT.keyword("clojure.spec.alpha", "problems")), msg));
    }
}
