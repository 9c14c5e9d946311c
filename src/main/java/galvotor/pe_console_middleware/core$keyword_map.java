/*
 * Copies each entry into a transient array map, turning the key into a keyword with
 * clojure.core/keyword. Values and nested maps are left as they are.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Turns each top-level key of a map into a keyword.
public final class core$keyword_map extends AFunction {
    public static final Var keyword = RT.var("clojure.core", "keyword");

    @Override
    public Object invoke(Object inMap) {
        ITransientMap out = PersistentArrayMap.EMPTY.asTransient();
        // A nil or empty input gives {}.
        for (ISeq s = RT.seq(inMap); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            // Keys that become the same keyword, such as "a" and :a, end up as one entry; the
            // later one in seq order wins.
            out = out.assoc(((IFn) keyword.getRawRoot()).invoke(e.key()), e.val());
        }
        return out.persistent();
    }
}
