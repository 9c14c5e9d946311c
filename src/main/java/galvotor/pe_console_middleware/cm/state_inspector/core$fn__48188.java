package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.Map;

// The reduce step building the PDB-to-UI key map: the keyword of each value maps to the keyword of its key.
public final class core$fn__48188 extends AFunction {
    @Override
    public Object invoke(Object acc, Object entry) {
        Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
        // Swaps keys and values: {"a" "b"} gives {:b :a}. Both must be strings, or a
        // ClassCastException is thrown.
        return RT.assoc(acc, RT.keyword(null, (String) e.getValue()), RT.keyword(null, (String) e.getKey()));
    }
}
