/*
 * Multiplies by 60, so 3 minutes gives 180 and 0.5 gives 30.0.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.Numbers;

// Minutes to seconds.
public final class core$min__GT_sec extends AFunction {
    @Override
    public Object invoke(Object min) {
        return Numbers.multiply(min, 60L);
    }
}
