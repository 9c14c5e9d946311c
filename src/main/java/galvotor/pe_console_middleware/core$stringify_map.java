/*
 * Rebuilds the map with string keys and string values. Keywords and symbols give their name
 * without the namespace, other keys go through String.valueOf, and non-string values go through
 * clojure.data.json/write-str.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// String keys (a keyword's name) and JSON-encoded values, strings kept as they are.
public final class core$stringify_map extends AFunction {
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object inMap) {
        ITransientMap out = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(inMap); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            Object v = e.val();
            // For example, {:a/b 1, "c" "x", :d nil} becomes {"b" "1", "c" "x", "d" "null"}. Keys
            // whose names clash keep the later value.
            out = out.assoc(e.key() instanceof Named ? ((Named) e.key()).getName() : String.valueOf(e.key()),
                    v instanceof String ? v : ((IFn) writeStr.getRawRoot()).invoke(v));
        }
        return out.persistent();
    }
}
