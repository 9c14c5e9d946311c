/*
 * Rebuilds the incoming ring request as a java.net.http request to url and sends it with the given
 * HttpClient inside generate-api-connection-error. It then turns the reply into a ring response
 * map. The outgoing headers come only from json-headers-with-token-and-ip, so the console's other
 * headers are not passed on.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

// Forwards the console's request (method, body, token, address trail) to url; returns the service's status, content type and body.
public final class core$make_request extends AFunction {
    public static final Var jsonHeadersWithTokenAndIp = RT.var("galvotor.pe-console-middleware.core", "json-headers-with-token-and-ip");
    public static final Var generateApiConnectionError = RT.var("galvotor.pe-console-middleware.core", "generate-api-connection-error");
    public static final Var jsonContentType = RT.var("galvotor.pe-console-middleware.core", "json-content-type");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    @Override
    public Object invoke(Object httpClient, Object url, Object originalRequest) {
        // If :request-method is missing, :get is used. The keyword's name is upper-cased, so :post
        // becomes POST.
        Object method = RT.get(originalRequest, RT.keyword(null, "request-method"), RT.keyword(null, "get"));
        Object body = RT.get(originalRequest, RT.keyword(null, "body"));
        // An InputStream body is read fully into a string. A String body is passed through
        // unchanged.
        Object payload = body instanceof InputStream ? ((IFn) slurp.getRawRoot()).invoke(body) : body;
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create((String) url)).method(((Keyword) method).getName().toUpperCase(),
                payload == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString((String) payload));
        // Every header key and value must be a String for the casts below.
        for (ISeq s = RT.seq(((IFn) jsonHeadersWithTokenAndIp.getRawRoot()).invoke(originalRequest)); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            request.header((String) e.getKey(), (String) e.getValue());
        }
        // The send is wrapped in a thunk, so generate-api-connection-error decides when to run it.
        // join blocks until the response arrives.
        HttpResponse<?> answer = (HttpResponse<?>) ((IFn) generateApiConnectionError.getRawRoot()).invoke(url, "", new AFunction() {
            @Override
            public Object invoke() {
                return ((HttpClient) httpClient).sendAsync(request.build(), HttpResponse.BodyHandlers.ofString()).join();
            }
        });
        // The upstream content-type is kept; when it is absent, json-content-type is used. The
        // body is the text decoded by BodyHandlers.ofString.
        return RT.map(RT.keyword(null, "status"), (long) answer.statusCode(), RT.keyword(null, "headers"),
                RT.map("Content-Type", answer.headers().firstValue("content-type").orElse((String) jsonContentType.getRawRoot())),
                RT.keyword(null, "body"), answer.body());
    }
}
