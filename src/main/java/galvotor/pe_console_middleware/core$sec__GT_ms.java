/*
 * Multiplies by 1000, so 2 seconds gives 2000 and 1.5 gives 1500.0.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// Seconds to milliseconds.
public final class core$sec__GT_ms extends AFunction {
    @Override
    public Object invoke(Object sec) {
        return Numbers.multiply(sec, 1000L);
    }
}
