package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The value under :error of a PDB error map; any other message as it is.
public final class core$maybe_extract_error_only extends AFunction {
    @Override
    public Object invoke(Object msg) {
        // Anything without an :error key, a string or nil included, comes back as given.
        return RT.get(msg, RT.keyword(null, "error"), msg);
    }
}
