package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

// Applies f to the value under k when m contains k, else returns m.
public final class core$update_if extends AFunction {
    @Override
    public Object invoke(Object m, Object k, Object f) {
        // Tests presence, not truthiness: a key mapped to nil still gets f applied.
        return RT.contains(m, k) == Boolean.TRUE ? RT.assoc(m, k, ((IFn) f).invoke(RT.get(m, k))) : m;
    }
}
