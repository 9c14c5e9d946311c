/*
 * Multiplies by 60 through Clojure's Numbers, so 2 gives 120 and 1.5 gives 90.0.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// Hours to minutes.
public final class core$hours__GT_min extends AFunction {
    @Override
    public Object invoke(Object hours) {
        return Numbers.multiply(hours, 60L);
    }
}
