package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Associates k to v when v is not nil, else to the default d when given, else returns m.
public final class core$assoc_if extends AFunction {
    @Override
    public Object invoke(Object m, Object k, Object v) {
        return invoke(m, k, v, null);
    }

    @Override
    public Object invoke(Object m, Object k, Object v, Object d) {
        // Only nil falls back to d, so false is associated. With d nil too, m is returned
        // unchanged.
        Object value = v != null ? v : d;
        return value == null ? m : RT.assoc(m, k, value);
    }
}
