/*
 * Inserts "_" wherever a lowercase letter or digit precedes a capital, then lower-cases;
 * "HTTPServer" becomes "httpserver".
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;

// "fooBarBaz" -> "foo_bar_baz".
public final class core$camelcase__GT_underscore extends AFunction {
    @Override
    public Object invoke(Object s) {
        return ((String) s).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
    }
}
