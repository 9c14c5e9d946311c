package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Query counting reports by status under the filter without its status (the count of each status tab).
public final class core$filter__GT_report_count_query extends AFunction {
    public static final Var createQuery = RT.var("galvotor.pe-console-middleware.cm.reports.core", "create-query");
    public static final Var conjIf = RT.var("galvotor.pe-console-middleware.core", "conj-if");

    @Override
    public Object invoke(Object filter) {
        // status is removed so that each status tab counts reports under the other constraints,
        // not just under the selected status.
        Object query = ((IFn) createQuery.getRawRoot()).invoke(RT.dissoc(filter, RT.keyword(null, "status")));
        // group_by status gives one count row per status. The where clause is added only when
        // there is one.
        return ((IFn) conjIf.getRawRoot()).invoke(RT.vector("extract", RT.vector(RT.vector("function", "count"), "status")),
                query, RT.vector("group_by", "status"));
    }
}
