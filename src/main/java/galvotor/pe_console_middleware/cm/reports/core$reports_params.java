/*
 * Builds the query-param map that reports-int sends to PDB. The :field of each order-by entry is
 * swapped through the ui->pdb-order-by-mappings lookup, and the resulting list is JSON-encoded as
 * the order_by string.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

// PDB query params for a page of reports: order_by (UI field names mapped to PDB ones, or the default), limit, offset.
public final class core$reports_params extends AFunction {
    public static final Var mappings = RT.var("galvotor.pe-console-middleware.cm.reports.core", "ui->pdb-order-by-mappings");
    public static final Var defaultOrderBy = RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-reports-order_by");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object orderBy, Object limit, Object offset) {
        List<Object> order = new ArrayList<>();
        // A nil or empty orderBy falls back to default-reports-order_by, and that default goes
        // through the same field mapping.
        for (ISeq s = RT.seq(RT.seq(orderBy) == null ? defaultOrderBy.getRawRoot() : orderBy); s != null; s = s.next()) {
            Object field = RT.get(s.first(), RT.keyword(null, "field"));
            // A field without a mapping is kept as is because the lookup defaults to the field
            // itself; for example {:field "x" :order "asc"} with no entry for "x" is sent
            // unchanged.
            order.add(RT.assoc(s.first(), RT.keyword(null, "field"), RT.get(mappings.getRawRoot(), field, field)));
        }
        Object params = RT.map(RT.keyword(null, "order_by"),
                ((IFn) writeStr.getRawRoot()).invoke(LazilyPersistentVector.create(order)));
        // A nil limit or offset is left out instead of being sent as null; any non-nil value,
        // false included, is passed through.
        if (limit != null) {
            params = RT.assoc(params, RT.keyword(null, "limit"), limit);
        }
        return offset == null ? params : RT.assoc(params, RT.keyword(null, "offset"), offset);
    }
}
