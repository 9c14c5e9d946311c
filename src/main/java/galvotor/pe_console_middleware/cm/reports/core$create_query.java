package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The PDB query of a console filter {:status :noop :cachedCatalog :timeFrom :timeTo} (times in seconds); nil when empty.
public final class core$create_query extends AFunction {
    public static final Var reportQuery = RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-query");

    @Override
    public Object invoke(Object filter) {
        // Arguments go in report-query's order: status, noop, cachedCatalog, timeFrom, timeTo. A
        // missing key passes nil, which report-query treats as no constraint.
        return ((IFn) reportQuery.getRawRoot()).invoke(RT.get(filter, RT.keyword(null, "status")),
                RT.get(filter, RT.keyword(null, "noop")), RT.get(filter, RT.keyword(null, "cachedCatalog")),
                RT.get(filter, RT.keyword(null, "timeFrom")), RT.get(filter, RT.keyword(null, "timeTo")));
    }
}
