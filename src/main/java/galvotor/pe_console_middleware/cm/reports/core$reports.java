package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A page of reports in Ember format with the total: {:reports [...] :total n}.
public final class core$reports extends AFunction {
    public static final Var reportsInt = RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-int");

    @Override
    public Object invoke(Object pdbClient, Object query, Object orderBy, Object limit, Object offset) {
        // false is reports-int's second argument. limit comes before offset here, as in the
        // arglists set for reports.
        return ((IFn) reportsInt.getRawRoot()).invoke(pdbClient, false, query, orderBy, limit, offset);
    }
}
