package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.io.Reader;

// Slurps a stream or reader; anything else (a String, nil) comes back as is, and a failed read gives nil.
public final class core$safe_slurp extends AFunction {
    public static final Var slurp = RT.var("clojure.core", "slurp");

    @Override
    public Object invoke(Object maybeStream) {
        // Strings pass through, so a body that was already read stays usable.
        if (!(maybeStream instanceof InputStream || maybeStream instanceof Reader)) {
            return maybeStream;
        }
        try {
            // Reads as UTF-8. slurp closes the stream or reader.
            return ((IFn) slurp.getRawRoot()).invoke(maybeStream, RT.keyword(null, "encoding"), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
