/*
 * Only nil is skipped; false is still conjoined. (conj-if [1] nil 2 nil) gives [1 2].
 */
package galvotor.pe_console_middleware;

import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;

// Conjoins each of x and xs that is not nil onto coll.
public final class core$conj_if extends RestFn {
    @Override
    public int getRequiredArity() {
        // coll and x are required; any further arguments arrive as xs.
        return 2;
    }

    @Override
    protected Object doInvoke(Object coll, Object x, Object xs) {
        Object out = x == null ? coll : RT.conj((IPersistentCollection) coll, x);
        for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
            out = s.first() == null ? out : RT.conj((IPersistentCollection) out, s.first());
        }
        return out;
    }
}
