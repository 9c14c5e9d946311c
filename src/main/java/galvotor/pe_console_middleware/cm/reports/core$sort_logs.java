package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Sorts log entries by order-by, or by the default log order when order-by is empty.
public final class core$sort_logs extends AFunction {
    public static final Var sortRecords = RT.var("galvotor.pe-console-middleware.core", "sort-records");
    public static final Var defaultOrderBy = RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-log-order_by");

    @Override
    public Object invoke(Object orderBy, Object logs) {
        // RT.seq treats nil and an empty collection alike, so both select default-log-order_by.
        return ((IFn) sortRecords.getRawRoot()).invoke(logs, RT.seq(orderBy) == null ? defaultOrderBy.getRawRoot() : orderBy);
    }
}
