/*
 * Only nil and false leave coll unchanged; any other fval, including 0 or "", applies the lazy
 * filter.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (filter pred coll) when fval is truthy, else coll.
public final class core$filter_if extends AFunction {
    public static final Var filter = RT.var("clojure.core", "filter");

    @Override
    public Object invoke(Object fval, Object pred, Object coll) {
        return RT.booleanCast(fval) ? ((IFn) filter.getRawRoot()).invoke(pred, coll) : coll;
    }
}
