/*
 * Folds each metric with assoc-in under the path [category name], starting from an empty map, so
 * the result is keyed by whatever values the metrics carry.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Restructures a flat vector of metrics into a nested map: category, then name, to value.
public final class core$structure_metrics extends AFunction {
    public static final Var assocIn = RT.var("clojure.core", "assoc-in");

    @Override
    public Object invoke(Object flatMetrics) {
        Object nested = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(flatMetrics); s != null; s = s.next()) {
            Object metric = s.first();
            // A later metric with the same category and name overwrites the earlier one. For
            // example {:category "time" :name "total" :value 5} gives {"time" {"total" 5}}. A nil
            // or empty input gives an empty map.
            nested = ((IFn) assocIn.getRawRoot()).invoke(nested,
                    RT.vector(RT.get(metric, RT.keyword(null, "category")), RT.get(metric, RT.keyword(null, "name"))),
                    RT.get(metric, RT.keyword(null, "value")));
        }
        return nested;
    }
}
