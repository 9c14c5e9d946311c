/*
 * Only the two value keys of each event are touched, and the events are returned as a vector in
 * input order.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Writes each event's structured old_value and new_value (maps, lists) as JSON text.
public final class core$render_old_and_new_values extends AFunction {
    /**
     * clojure.data.json must be loaded before the first call, or the var has no usable root.
     */
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object events) {
        PersistentVector out = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(events); s != null; s = s.next()) {
            Object event = s.first();
            for (String k : new String[] {"old_value", "new_value"}) {
                Object v = RT.get(event, RT.keyword(null, k));
                // Only persistent collections (maps, vectors, lists, sets) are encoded. Strings,
                // numbers and nil stay as they are, so a value that is already a string is not
                // quoted twice. For example, ["a" "b"] becomes the text ["a","b"].
                if (v instanceof IPersistentCollection) {
                    event = RT.assoc(event, RT.keyword(null, k), ((IFn) writeStr.getRawRoot()).invoke(v));
                }
            }
            out = out.cons(event);
        }
        return out;
    }
}
