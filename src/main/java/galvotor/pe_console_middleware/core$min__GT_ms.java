/*
 * Converts minutes to milliseconds by chaining min->sec and sec->ms. For example, 2 minutes gives
 * 120 seconds and then 120000 milliseconds.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Minutes to milliseconds.
public final class core$min__GT_ms extends AFunction {
    public static final Var minToSec = RT.var("galvotor.pe-console-middleware.core", "min->sec");
    public static final Var secToMs = RT.var("galvotor.pe-console-middleware.core", "sec->ms");

    @Override
    public Object invoke(Object min) {
        // Both vars are read on each call.
        return ((IFn) secToMs.getRawRoot()).invoke(((IFn) minToSec.getRawRoot()).invoke(min));
    }
}
