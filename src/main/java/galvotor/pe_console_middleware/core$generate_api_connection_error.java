/*
 * Runs the thunk and returns its value unchanged. Only I/O failures are turned into connection
 * errors; every other exception leaves as it was thrown.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.IOException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutionException;

// Calls dangerous-fn; a failure to reach base-endpoint + path leaves as ex-info of kind :connection-error, status 503.
public final class core$generate_api_connection_error extends AFunction {
    @Override
    public Object invoke(Object baseEndpoint, Object path, Object dangerousFn) {
        try {
            return ((IFn) dangerousFn).invoke();
        } catch (Exception e) {
            // join wraps failures in CompletionException, so one level is unwrapped to reach the
            // IOException. A wrapper with a null cause is not IOException and is rethrown.
            Throwable cause = e instanceof CompletionException || e instanceof ExecutionException ? e.getCause() : e;
            if (!(cause instanceof IOException)) {
                // sneakyThrow rethrows the original exception unchanged, checked ones included,
                // without wrapping.
                throw Util.sneakyThrow(e);
            }
            String endpoint = "" + baseEndpoint + path;
            String msg = "Could not connect to " + endpoint + ": " + cause;
            throw new ExceptionInfo(msg, RT.map(RT.keyword(null, "kind"), RT.keyword(null, "connection-error"),
                    RT.keyword(null, "msg"), msg, RT.keyword(null, "status"), 503L,
                    RT.keyword(null, "details"), RT.map(RT.keyword(null, "endpoint"), endpoint)), cause);
        }
    }
}
