package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// clojure.data.csv/write-csv with CRLF line ends; cells are written as given (callers sanitize them).
public final class core$write_csv extends AFunction {
    public static final Var writeCsv = RT.var("clojure.data.csv", "write-csv");

    @Override
    public Object invoke(Object writer, Object data) {
        // Without the :newline :cr+lf option, clojure.data.csv ends each line with a bare LF.
        return ((IFn) writeCsv.getRawRoot()).invoke(writer, data, RT.keyword(null, "newline"), RT.keyword(null, "cr+lf"));
    }
}
