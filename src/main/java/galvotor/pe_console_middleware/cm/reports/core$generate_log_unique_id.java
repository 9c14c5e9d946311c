package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Hash id of a report id and a log entry's index.
public final class core$generate_log_unique_id extends AFunction {
    public static final Var generateHashId = RT.var("galvotor.pe-console-middleware.core", "generate-hash-id");

    @Override
    public Object invoke(Object report, Object index) {
        // The report id and index are passed through unchanged, in that order, to
        // generate-hash-id.
        return ((IFn) generateHashId.getRawRoot()).invoke(report, index);
    }
}
