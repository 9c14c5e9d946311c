/*
 * Walks the entries of the given map, so it needs a map or nil (nil gives an empty vector);
 * transform-metrics feeds it the "time" category from structure-metrics.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The time metrics (name to seconds) but "total", as [{:name :value}] from the longest to the shortest.
public final class core$structure_time_metrics extends AFunction {
    @Override
    public Object invoke(Object timeMetrics) {
        List<Object> items = new ArrayList<>();
        for (ISeq s = RT.seq(timeMetrics); s != null; s = s.next()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
            // Only the string key "total" is skipped; a keyword :total would be kept.
            if (!"total".equals(e.getKey())) {
                items.add(RT.map(RT.keyword(null, "name"), e.getKey(), RT.keyword(null, "value"), e.getValue()));
            }
        }
        // The comparator reads b before a, which sorts in descending order, and Numbers.compare
        // allows mixed Long and Double values; a nil value fails in the comparison. Example:
        // {"total" 9 "config_retrieval" 2 "catalog_application" 5} gives [{:name
        // "catalog_application" :value 5} {:name "config_retrieval" :value 2}].
        items.sort((a, b) -> Numbers.compare((Number) RT.get(b, RT.keyword(null, "value")), (Number) RT.get(a, RT.keyword(null, "value"))));
        return LazilyPersistentVector.create(items);
    }
}
