/*
 * Builds a format string from the prefix and lets format-with-filename-timestamp fill in the time.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// "<prefix>-yyyyMMddHHmmZ.csv" with the current UTC time.
public final class core$csv_export_filename extends AFunction {
    public static final Var formatWithFilenameTimestamp = RT.var("galvotor.pe-console-middleware.core",
            "format-with-filename-timestamp");

    @Override
    public Object invoke(Object prefix) {
        // The prefix becomes part of the format string, so "nodes" gives "nodes-%s.csv", and any
        // "%" in the prefix is read by String.format as a specifier.
        return ((IFn) formatWithFilenameTimestamp.getRawRoot()).invoke(prefix + "-%s.csv");
    }
}
