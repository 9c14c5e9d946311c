/*
 * Turns an underscored string into camelCase: each run of underscores is dropped and the next
 * character is upper-cased.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

// "foo_bar_baz" -> "fooBarBaz".
public final class core$underscore__GT_camelcase extends AFunction {
    @Override
    public Object invoke(Object s) {
        return Pattern.compile("_+([^_])").matcher((String) s).replaceAll(m -> m.group(1).toUpperCase());
    }
}
