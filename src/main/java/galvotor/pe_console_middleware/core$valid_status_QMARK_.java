package galvotor.pe_console_middleware;

import clojure.lang.AFunction;

// True when an HTTP status is in the range 200 to 299.
public final class core$valid_status_QMARK_ extends AFunction {
    @Override
    public Object invoke(Object status) {
        // A non-number throws ClassCastException; a fraction is truncated first, so 299.5 passes.
        long s = ((Number) status).longValue();
        return s >= 200 && s <= 299;
    }
}
