package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;

// A failed response's body: JSON decoded with keyword keys when the response says JSON (and it parses), else the text.
public final class core$extract_error_body extends AFunction {
    public static final Var extractMimeType = RT.var("galvotor.pe-console-middleware.core", "extract-mime-type");
    public static final Var safeJsonDecode = RT.var("galvotor.pe-console-middleware.core", "safe-json-decode");
    public static final Var slurp = RT.var("clojure.core", "slurp");

    @Override
    public Object invoke(Object response) {
        Object body = RT.get(response, RT.keyword(null, "body"));
        // A stream body is read fully here and cannot be read again. Non-stream bodies pass
        // through as they are.
        Object text = body instanceof InputStream ? ((IFn) slurp.getRawRoot()).invoke(body) : body;
        boolean json = "application/json".equals(((IFn) extractMimeType.getRawRoot()).invoke(response));
        // Only the exact type application/json is decoded. "+json" types and a missing header
        // return the text.
        return json ? ((IFn) safeJsonDecode.getRawRoot()).invoke(text) : text;
    }
}
