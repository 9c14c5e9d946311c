package galvotor.pe_console_middleware;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.net.InetSocketAddress;

// Shared by the tests: requires namespaces, calls Vars, and starts the stand-ins in stubs/ once on free ports.
public final class TestSupport {
    public static final String TOKEN = "test-token";
    private static String pdbHost;
    private static String orchestratorUrl;

    private TestSupport() {
    }

    public static Object call(String ns, String name, Object... args) {
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern(ns));
        return RT.var(ns, name).applyTo(RT.seq(args));
    }

    public static Keyword kw(String name) {
        return Keyword.intern(null, name);
    }

    // A ring request map as the console sends it: the token header, the params and the caller's address.
    public static Object request(Object params) {
        return RT.map(kw("headers"), RT.map("x-authentication", TOKEN), kw("params"), params,
                kw("remote-addr"), "127.0.0.1");
    }

    private static String start(String stub) {
        ((IFn) RT.var("clojure.core", "load-file").getRawRoot()).invoke("stubs/" + stub + ".clj");
        // Port 0 lets the OS pick a free port, and the real port is read back from the server. The
        // stub's start must therefore return a com.sun HttpServer.
        Object server = RT.var("stubs." + stub, "start").invoke(0L);
        InetSocketAddress address = ((com.sun.net.httpserver.HttpServer) server).getAddress();
        return "http://127.0.0.1:" + address.getPort();
    }

    // http://127.0.0.1:PORT of the PDB stand-in.
    public static synchronized String pdbHost() {
        if (pdbHost == null) {
            pdbHost = start("pdb");
        }
        return pdbHost;
    }

    // The pdb-client a caller holds: core/api-caller on the stand-in's query base with the test token.
    public static Object pdbClient() {
        return call("galvotor.pe-console-middleware.core", "api-caller", pdbHost() + "/pdb/query/v4",
                RT.map("X-Authentication", TOKEN));
    }

    // http://127.0.0.1:PORT/orchestrator/v1 of the orchestrator stand-in.
    public static synchronized String orchestratorUrl() {
        if (orchestratorUrl == null) {
            orchestratorUrl = start("orchestrator") + "/orchestrator/v1";
        }
        return orchestratorUrl;
    }
}
