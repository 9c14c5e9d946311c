package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// All reports matching the query as the CSV rows that csv-data takes.
public final class core$reports_csv extends AFunction {
    public static final Var reportsInt = RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-int");

    @Override
    public Object invoke(Object pdbClient, Object query, Object orderBy) {
        // Passes true for csv and nil for limit and offset, so every matching report comes back as
        // one unpaged vector of rows.
        return ((IFn) reportsInt.getRawRoot()).invoke(pdbClient, true, query, orderBy, null, null);
    }
}
