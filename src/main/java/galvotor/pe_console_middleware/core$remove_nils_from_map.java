/*
 * Copies each entry with a non-nil value into a fresh map. Only null is tested, so false values
 * are kept, and a nil or empty input gives {}.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// Drops the entries whose value is nil.
public final class core$remove_nils_from_map extends AFunction {
    @Override
    public Object invoke(Object inMap) {
        ITransientMap out = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(inMap); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            if (e.val() != null) {
                out = out.assoc(e.key(), e.val());
            }
        }
        return out.persistent();
    }
}
