/*
 * Fills a one-placeholder format string with the current time, rendered by the formatter held in
 * the filename-timestamp-formatter var.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

// Puts the current UTC time as yyyyMMddHHmmZ into the format string's %s.
public final class core$format_with_filename_timestamp extends AFunction {
    public static final Var formatter = RT.var("galvotor.pe-console-middleware.core", "filename-timestamp-formatter");

    @Override
    public Object invoke(Object formatString) {
        // The time is taken afresh at each call. The format string must take exactly one argument;
        // a further specifier makes String.format throw.
        return String.format((String) formatString,
                ((DateTimeFormatter) formatter.getRawRoot()).format(ZonedDateTime.now(ZoneOffset.UTC)));
    }
}
