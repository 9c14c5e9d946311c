/*
 * Chains hours->min and then min->ms, so 1 hour gives 60 minutes and then 3600000 milliseconds.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Hours to milliseconds.
public final class core$hours__GT_ms extends AFunction {
    public static final Var hoursToMin = RT.var("galvotor.pe-console-middleware.core", "hours->min");
    public static final Var minToMs = RT.var("galvotor.pe-console-middleware.core", "min->ms");

    @Override
    public Object invoke(Object hours) {
        // The inner call runs first, and both vars are read at call time.
        return ((IFn) minToMs.getRawRoot()).invoke(((IFn) hoursToMin.getRawRoot()).invoke(hours));
    }
}
