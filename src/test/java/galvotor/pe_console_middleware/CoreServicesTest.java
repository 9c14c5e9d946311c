/*
 * Exercises core's HTTP callers and error helpers against a local HttpServer, started once for the
 * class on a free loopback port. /echo answers 200 with JSON naming the method, the
 * X-Authentication and X-Forwarded-For headers, the raw query and the body it received, so each
 * test can see exactly what was sent. /fail answers 404 with {"error":"gone"}. Thrown errors are
 * ExceptionInfo values whose data map carries :kind, :msg, :status and :details, and data()
 * extracts that map.
 */
package galvotor.pe_console_middleware;

import static galvotor.pe_console_middleware.TestSupport.TOKEN;
import static galvotor.pe_console_middleware.TestSupport.kw;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.http.HttpClient;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

// Calls to other services and the error helpers.
class CoreServicesTest {
    static final Keyword STATUS = kw("status"), BODY = kw("body"), KIND = kw("kind"), DETAILS = kw("details");
    static HttpServer server;
    static String base;

    static Object core(String name, Object... args) {
        return TestSupport.call("galvotor.pe-console-middleware.core", name, args);
    }

    static Object json(Object s) {
        return RT.var("clojure.data.json", "read-str").invoke(s);
    }

    /**
     * Fails the test unless the call throws ExceptionInfo, and returns that exception's data map.
     */
    static Object data(Executable call) {
        return assertThrows(ExceptionInfo.class, call).getData();
    }

    /**
     * The Content-Length is the byte count, not the string length, and the JSON content type lets
     * the callers parse the answer.
     */
    static void answer(HttpExchange ex, int status, Object payload) throws java.io.IOException {
        byte[] out = ((String) RT.var("clojure.data.json", "write-str").invoke(payload)).getBytes();
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    @BeforeAll
    static void start() throws Exception {
        // Port 0 takes a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", ex -> answer(ex, 200, RT.map("method", ex.getRequestMethod(),
                "token", ex.getRequestHeaders().getFirst("X-Authentication"), "forwarded",
                ex.getRequestHeaders().getFirst("X-Forwarded-For"), "query", ex.getRequestURI().getRawQuery(),
                "body", new String(ex.getRequestBody().readAllBytes()))));
        server.createContext("/fail", ex -> answer(ex, 404, RT.map("error", "gone")));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        // Zero means the server stops without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void apiCallerSendsTokenQueryAndBody() {
        IFn client = (IFn) core("api-caller", base, RT.map("X-Authentication", TOKEN));
        // Query params with keyword and string keys are both encoded, with the space in "a b" sent
        // as '+'. The :body map is sent as JSON, and the answer comes back parsed with keyword
        // keys. Because no X-Forwarded-For header is sent, :forwarded is nil.
        Object echo = client.invoke(kw("post"), "/echo", RT.map(kw("query-params"),
                RT.map(kw("limit"), 5L, "order_by", "a b"), BODY, RT.map(kw("a"), 1L)));
        assertEquals(RT.map(kw("method"), "POST", kw("token"), TOKEN, kw("forwarded"), null,
                kw("query"), "limit=5&order_by=a+b", BODY, "{\"a\":1}"), echo);
        // With :to-json? false, the result is the ring response itself, with lowercase header
        // names and the body as an unread InputStream.
        Object ring = client.invoke(kw("get"), "/echo", RT.map(kw("to-json?"), false));
        assertEquals(RT.vector(200L, "application/json", true), RT.vector(RT.get(ring, STATUS),
                RT.get(RT.get(ring, kw("headers")), "content-type"), RT.get(ring, BODY) instanceof InputStream));
    }

    @Test
    void asyncCallerThrowsOnErrorStatus() {
        IFn client = (IFn) core("api-async-client-caller", base, RT.map("X-Authentication", TOKEN),
                HttpClient.newHttpClient());
        // The arguments are method, relative path, parse flag, query map and raw body. The body
        // "raw" is sent as given.
        Object echo = client.invoke(kw("put"), "/echo", true, RT.map("id", 3L), "raw");
        assertEquals("PUT raw id=3 " + TOKEN, RT.get(echo, kw("method")) + " " + RT.get(echo, BODY) + " "
                + RT.get(echo, kw("query")) + " " + RT.get(echo, kw("token")));
        // The error map holds :request-failure, a message with the uppercase method, the full URL
        // and the status, the status as a long, and details with the endpoint and the parsed error
        // body.
        assertEquals(RT.map(KIND, kw("request-failure"), kw("msg"),
                "GET request to " + base + "/fail failed with status 404", STATUS, 404L, DETAILS,
                RT.map(kw("endpoint"), base + "/fail", BODY, RT.map(kw("error"), "gone"))),
                data(() -> client.invoke(kw("get"), "/fail", true)));
    }

    @Test
    void makeRequestForwardsAndPassesErrorsThrough() {
        HttpClient http = HttpClient.newHttpClient();
        // A ring-style request with lowercase header names and an InputStream body, as a server
        // hands it over.
        Object request = RT.map(kw("request-method"), kw("post"), kw("remote-addr"), "127.0.0.2", kw("headers"),
                RT.map("x-authentication", TOKEN, "x-forwarded-for", "10.0.0.1"),
                BODY, new ByteArrayInputStream("{\"x\":1}".getBytes()));
        Object response = core("make-request", http, base + "/echo", request);
        assertEquals(200L, RT.get(response, STATUS));
        assertEquals(RT.map("method", "POST", "token", TOKEN, "forwarded", "10.0.0.1, 127.0.0.2", "query", null,
                "body", "{\"x\":1}"), json(RT.get(response, BODY)));
        Object anon = RT.map(kw("remote-addr"), "::1");
        // An error status comes back as a response map rather than throwing, with the
        // orchestrator's body as a raw string.
        assertEquals(RT.map(STATUS, 404L, kw("headers"), RT.map("Content-Type", "application/json"),
                BODY, "{\"error\":\"gone\"}"), core("make-request", http, base + "/fail", anon));
        // With no token header, only the JSON content type and X-Forwarded-For from :remote-addr
        // are set.
        assertEquals(RT.map("Content-Type", "application/json", "X-Forwarded-For", "::1"),
                core("json-headers-with-token-and-ip", anon));
    }

    @Test
    void refusedConnectionThrowsConnectionError() throws Exception {
        String url;
        // The socket is closed at the end of the try block, so nothing listens on that port and
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            url = "http://127.0.0.1:" + closed.getLocalPort();
        }
        Object error = data(() -> ((IFn) core("api-caller", url, RT.map())).invoke(kw("get"), "/reports"));
        // A refused connection maps to :connection-error with status 503, and its details hold
        // only the endpoint.
        assertEquals(RT.vector(kw("connection-error"), 503L, RT.map(kw("endpoint"), url + "/reports")),
                RT.vector(RT.get(error, KIND), RT.get(error, STATUS), RT.get(error, DETAILS)));
    }

    @Test
    void createFailureAndHandleErrors() {
        // create-failure maps statuses to a kind and message, and returns a function of a response
        // and optional details.
        IFn failure = (IFn) core("create-failure", RT.map(404L, RT.map(KIND, kw("no-job"), kw("msg"), "No job")));
        assertEquals(RT.map(KIND, kw("no-job"), kw("msg"), "No job", STATUS, 404L, DETAILS, "b"),
                failure.invoke(RT.map(STATUS, 404L), "b"));
        // A status missing from the map, such as 500 here, falls back to :request-failure.
        assertEquals(kw("request-failure"), RT.get(failure.invoke(RT.map(STATUS, 500L)), KIND));
        Object kept = core("handle-errors", RT.map(KIND, kw("x"), kw("msg"), "m", STATUS, 404L), kw("y"));
        Object overridden = core("handle-errors", RT.map(KIND, kw("x")), kw("y"));
        // handle-errors keeps the error's kind when it has a status. Without one, it answers 500
        // and takes the second argument as the kind. The body is JSON with kind, msg and details.
        assertEquals(RT.vector(404L, RT.map("kind", "x", "msg", "m", "details", null), 500L, "y"),
                RT.vector(RT.get(kept, STATUS), json(RT.get(kept, BODY)), RT.get(overridden, STATUS),
                        RT.get(json(RT.get(overridden, BODY)), "kind")));
    }

    @Test
    void pdbClassifierErrorNamesTheServer() {
        // The handler is built from the PDB and classifier base URLs and chooses which server to
        // name from the error's endpoint.
        IFn handler = (IFn) core("handle-pdb-classifier-error", "http://pdb:8081", "http://classifier:4433");
        Object pdb = handler.invoke(RT.map(STATUS, 400L, DETAILS, RT.map(kw("endpoint"),
                "http://pdb:8081/pdb/reports", BODY, RT.map(kw("error"), "bad query"))));
        Object body = json(RT.get(pdb, BODY));
        // A PDB error keeps its status, and its msg is "PDB error: " followed by the body's error
        // text.
        assertEquals(RT.vector(400L, "pdb-error", "PDB error: bad query"),
                RT.vector(RT.get(pdb, STATUS), RT.get(body, "kind"), RT.get(body, "msg")));
        // This error has no status or body, so the message is built from :msg.
        Object classifier = handler.invoke(RT.map(kw("msg"), "Could not connect", DETAILS,
                RT.map(kw("endpoint"), "http://classifier:4433/groups")));
        assertEquals("Classifier error: Could not connect", RT.get(json(RT.get(classifier, BODY)), "msg"));
    }

    @Test
    void validateSchemaThrowsSchemaViolation() {
        // A spec built with eval that requires an unqualified :name key.
        Object spec = RT.var("clojure.core", "eval").invoke(RT.readString("(clojure.spec.alpha/keys :req-un [:job/name])"));
        assertNull(core("validate-schema!", spec, RT.map(kw("name"), "deploy")));
        // A valid value returns nil. An invalid one throws :schema-violation with status 400, and
        // here its details hold one problem.
        Object error = data(() -> core("validate-schema!", spec, RT.map(kw("id"), 1L)));
        assertEquals(RT.vector(kw("schema-violation"), 400L, 1), RT.vector(RT.get(error, KIND),
                RT.get(error, STATUS), RT.count(RT.get(error, DETAILS))));
    }
}
