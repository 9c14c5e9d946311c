/*
 * Builds one HttpClient per call, with an SSL context when maybe-ssl-context returns one for the
 * first optional argument, and hands it to api-async-client-caller. The returned function maps an
 * opts map onto that caller's six positional arguments, so the client is reused for every request.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import java.net.http.HttpClient;
import javax.net.ssl.SSLContext;

// Returns a function (method path [opts]) calling base-endpoint + path with the headers, through one HttpClient built here.
public final class core$api_caller extends RestFn {
    public static final Var maybeSslContext = RT.var("galvotor.pe-console-middleware.core", "maybe-ssl-context");
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");

    @Override
    public int getRequiredArity() {
        // Everything after baseEndpoint and headers arrives as the rest seq; only its first
        // element is read.
        return 2;
    }

    @Override
    protected Object doInvoke(Object baseEndpoint, Object headers, Object rest) {
        HttpClient.Builder client = HttpClient.newBuilder();
        // With no extra argument, nil is passed to maybe-ssl-context; a result without
        // :ssl-context keeps the client's default SSL setup.
        Object sslContext = RT.get(((IFn) maybeSslContext.getRawRoot()).invoke(RT.first(rest)), RT.keyword(null, "ssl-context"));
        if (sslContext != null) {
            client.sslContext((SSLContext) sslContext);
        }
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(baseEndpoint, headers, client.build());
        return new AFunction() {
            @Override
            public Object invoke(Object method, Object path) {
                return invoke(method, path, null);
            }

            @Override
            public Object invoke(Object method, Object path, Object opts) {
                // :to-json? defaults to true only when the key is absent, so an explicit nil or
                // false returns the raw response map. The whole opts map is also passed on so its
                // :headers take part in the merge.
                return caller.invoke(method, path, RT.get(opts, RT.keyword(null, "to-json?"), true),
                        RT.get(opts, RT.keyword(null, "query-params")), RT.get(opts, RT.keyword(null, "body")), opts);
            }
        };
    }
}
