/*
 * Closes over a base endpoint, default headers and an HttpClient, and returns a function of 3 to 6
 * arguments; the shorter arities fill the missing ones with nil. Each call merges per-call headers
 * over the defaults, builds the URL and body, and sends asynchronously while blocking on join.
 * Connection failures go through generate-api-connection-error. The answer becomes a ring-style
 * map, and throw-if-response-error may raise on it. Finally the call returns either the parsed
 * JSON or that map.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Returns a function calling base-endpoint + path through the given HttpClient with the closed-over headers.
public final class core$api_async_client_caller extends AFunction {
    public static final Var buildRequestOptions = RT.var("galvotor.pe-console-middleware.core", "build-request-options");
    public static final Var generateApiConnectionError = RT.var("galvotor.pe-console-middleware.core", "generate-api-connection-error");
    public static final Var throwIfResponseError = RT.var("galvotor.pe-console-middleware.core", "throw-if-response-error");
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var merge = RT.var("clojure.core", "merge");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");
    static final Keyword HEADERS = RT.keyword(null, "headers");

    @Override
    public Object invoke(Object baseEndpoint, Object headers, Object httpAsyncClient) {
        return new AFunction() {
            @Override
            public Object invoke(Object method, Object path, Object toJson) {
                return invoke(method, path, toJson, null, null, null);
            }

            @Override
            public Object invoke(Object method, Object path, Object toJson, Object queryParams) {
                return invoke(method, path, toJson, queryParams, null, null);
            }

            @Override
            public Object invoke(Object method, Object path, Object toJson, Object queryParams, Object body) {
                return invoke(method, path, toJson, queryParams, body, null);
            }

            @Override
            public Object invoke(Object method, Object path, Object toJson, Object queryParams, Object body, Object opts) {
                // merge lets headers from opts :headers win over the defaults on the same key; nil
                // opts leaves the defaults as they are.
                Object options = ((IFn) buildRequestOptions.getRawRoot()).invoke(
                        ((IFn) merge.getRawRoot()).invoke(headers, RT.get(opts, HEADERS)), queryParams);
                StringBuilder url = new StringBuilder("" + baseEndpoint + path);
                for (ISeq s = RT.seq(RT.get(options, RT.keyword(null, "query-params"))); s != null; s = s.next()) {
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
                    // Keyword keys contribute their name without the colon.
                    Object k = e.getKey() instanceof Named ? ((Named) e.getKey()).getName() : e.getKey();
                    // The check looks at the whole URL, so a path that already has "?" gets "&".
                    // Keys and values are form-encoded in UTF-8, so {:limit 10 :q "a b"} appends
                    // "?limit=10&q=a+b", and a nil value gives "k=".
                    url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode("" + k, StandardCharsets.UTF_8))
                            .append('=').append(URLEncoder.encode(Objects.toString(e.getValue(), ""), StandardCharsets.UTF_8));
                }
                // A String body is sent as it is, any other non-nil body is JSON-encoded by
                // write-str, and nil sends no body.
                String payload = body == null || body instanceof String ? (String) body : (String) ((IFn) writeStr.getRawRoot()).invoke(body);
                // method must be a Keyword; :get becomes "GET".
                HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url.toString())).method(
                        ((Keyword) method).getName().toUpperCase(),
                        payload == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(payload));
                for (ISeq s = RT.seq(RT.get(options, HEADERS)); s != null; s = s.next()) {
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
                    // Header names must be Strings because of the cast; values are stringified.
                    request.header((String) e.getKey(), "" + e.getValue());
                }
                // The send is wrapped in a thunk so that an IOException raised through join can be
                // caught and rethrown as a connection error with the endpoint attached.
                HttpResponse<?> answer = (HttpResponse<?>) ((IFn) generateApiConnectionError.getRawRoot()).invoke(baseEndpoint, path, new AFunction() {
                    @Override
                    public Object invoke() {
                        // join blocks the calling thread until the exchange completes.
                        // ofInputStream leaves the body as an unread stream that can be consumed
                        // once.
                        return ((HttpClient) httpAsyncClient).sendAsync(request.build(), HttpResponse.BodyHandlers.ofInputStream()).join();
                    }
                });
                Object responseHeaders = PersistentArrayMap.EMPTY;
                for (Map.Entry<String, List<String>> e : answer.headers().map().entrySet()) {
                    // Names are lower-cased so lookups such as "content-type" in extract-mime-type
                    // match whatever case the server used. Repeated values are joined with commas.
                    responseHeaders = RT.assoc(responseHeaders, e.getKey().toLowerCase(), String.join(",", e.getValue()));
                }
                // The status is boxed as a long to match Clojure integer keys, such as those used
                // in create-failure's lookup.
                Object response = RT.map(RT.keyword(null, "status"), (long) answer.statusCode(), HEADERS, responseHeaders,
                        RT.keyword(null, "body"), answer.body());
                ((IFn) throwIfResponseError.getRawRoot()).invoke(response, method, baseEndpoint, path, opts);
                // The same body stream is referenced by the response map and by the parser. With a
                // truthy toJson the caller gets the parsed body; otherwise it gets the whole
                // response map.
                return RT.booleanCast(toJson) ? ((IFn) parseInputStream.getRawRoot()).invoke(answer.body(), true) : response;
            }
        };
    }
}
