/*
 * Reads element 0 of countsAndMetadata as a sequence of maps and element 1 as the metadata, so the
 * argument needs at least two elements. Each map is rebuilt key by key into a fresh map, and the
 * maps are collected into a vector in input order.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.Map;

// Renames the keys of each counts record for the UI; returns {:data records}, with :meta when there is metadata.
public final class core$normalize_counts_for_ui extends AFunction {
    @Override
    public Object invoke(Object countsAndMetadata, Object keysToRename) {
        PersistentVector data = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(RT.nth(countsAndMetadata, 0)); s != null; s = s.next()) {
            IPersistentMap record = PersistentArrayMap.EMPTY;
            for (ISeq f = RT.seq(s.first()); f != null; f = f.next()) {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) f.first();
                // A key missing from keysToRename keeps its own name. If two keys rename to the
                // same key, the later entry in the record's iteration order wins.
                record = record.assoc(RT.get(keysToRename, e.getKey(), e.getKey()), e.getValue());
            }
            // cons on a PersistentVector appends at the end, so records keep their input order.
            data = data.cons(record);
        }
        Object metadata = RT.nth(countsAndMetadata, 1);
        Object out = RT.map(RT.keyword(null, "data"), data);
        // Only nil metadata drops :meta; an empty map or false is still attached.
        return metadata == null ? out : RT.assoc(out, RT.keyword(null, "meta"), metadata);
    }
}
