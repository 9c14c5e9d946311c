package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// Turns each top-level key of a map into a string (a keyword's name) and applies transform-function to it.
public final class core$convert_keys extends AFunction {
    @Override
    public Object invoke(Object m, Object transformFunction) {
        ITransientMap out = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(m); s != null; s = s.next()) {
            IMapEntry e = (IMapEntry) s.first();
            // A namespaced keyword keeps only its name, so :a/x and :b/x collide. Other keys use
            // String.valueOf, so nil becomes "null".
            Object k = e.key() instanceof Named ? ((Named) e.key()).getName() : String.valueOf(e.key());
            // On a collision, the later entry in m's seq order wins. Values are not converted.
            out = out.assoc(((IFn) transformFunction).invoke(k), e.val());
        }
        return out.persistent();
    }
}
