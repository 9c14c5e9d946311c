package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Arrays;
import java.util.Comparator;

// Stable sort of records by each {:field :order} of order-by in turn; returns a vector.
public final class core$sort_records extends AFunction {
    @Override
    public Object invoke(Object records, Object orderBy) {
        Comparator<Object> cmp = (a, b) -> 0;
        for (ISeq s = RT.seq(orderBy); s != null; s = s.next()) {
            Object f = RT.get(s.first(), RT.keyword(null, "field"));
            Keyword field = f instanceof Keyword ? (Keyword) f : Keyword.intern((String) f);
            boolean desc = "desc".equalsIgnoreCase(String.valueOf(RT.get(s.first(), RT.keyword(null, "order"))));
            Comparator<Object> byField = (a, b) -> Util.compare(RT.get(a, field), RT.get(b, field));
            cmp = cmp.thenComparing(desc ? byField.reversed() : byField);
        }
        Object[] sorted = RT.toArray(records);
        Arrays.sort(sorted, cmp);
        return LazilyPersistentVector.createOwning(sorted);
    }
}
