package galvotor.pe_console_middleware;

import clojure.lang.AFunction;

// True for a UUID string in 8-4-4-4-12 hex form; a non-string fails the (string? uuid) precondition.
public final class core$valid_uuid_QMARK_ extends AFunction {
    @Override
    public Object invoke(Object uuid) {
        // Mirrors a :pre check: nil or a keyword throws AssertionError instead of returning false.
        if (!(uuid instanceof String)) {
            throw new AssertionError("Assert failed: (string? uuid)");
        }
        // matches needs the whole string to fit; (?i) also admits upper-case hex.
        return ((String) uuid).matches("(?i)[0-9a-f]{8}(-[0-9a-f]{4}){3}-[0-9a-f]{12}");
    }
}
