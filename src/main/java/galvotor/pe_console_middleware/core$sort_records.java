package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.ToIntFunction;

// Stable sort of records by each {:field :order} of order-by in turn; returns a vector.
public final class core$sort_records extends AFunction {
    @Override
    public Object invoke(Object records, Object orderBy) {
        // With an empty order-by all pairs compare equal, so records keep their input order.
        Comparator<Object> cmp = (a, b) -> 0;
        // A field can hold values of several kinds, which Clojure's compare can't order: nil, numbers, strings,
        // booleans, then structures (by their printed form when not of one comparable class).
        ToIntFunction<Object> kind = v -> v == null ? 0 : v instanceof Number ? 1 : v instanceof String ? 2
                : v instanceof Boolean ? 3 : 4;
        for (ISeq s = RT.seq(orderBy); s != null; s = s.next()) {
            Object f = RT.get(s.first(), RT.keyword(null, "field"));
            // The field may be a keyword or a string, and "name" looks up :name.
            Keyword field = f instanceof Keyword ? (Keyword) f : Keyword.intern((String) f);
            // Any order other than "desc" sorts ascending, a missing one included; case is
            // ignored.
            boolean desc = "desc".equalsIgnoreCase(String.valueOf(RT.get(s.first(), RT.keyword(null, "order"))));
            Comparator<Object> byField = (a, b) -> {
                Object x = RT.get(a, field);
                Object y = RT.get(b, field);
                int kx = kind.applyAsInt(x);
                int ky = kind.applyAsInt(y);
                return kx != ky ? Integer.compare(kx, ky)
                        : kx < 4 || x.getClass() == y.getClass() && x instanceof Comparable ? Util.compare(x, y)
                        : RT.printString(x).compareTo(RT.printString(y));
            };
            cmp = cmp.thenComparing(desc ? byField.reversed() : byField);
        }
        Object[] sorted = RT.toArray(records);
        // Arrays.sort on objects is stable, so ties keep their input order.
        Arrays.sort(sorted, cmp);
        return LazilyPersistentVector.createOwning(sorted);
    }
}
