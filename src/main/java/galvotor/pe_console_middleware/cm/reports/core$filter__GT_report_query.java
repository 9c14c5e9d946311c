package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// ["extract" fields query] for the filter, or ["extract" fields] when the filter sets nothing.
public final class core$filter__GT_report_query extends AFunction {
    public static final Var createQuery = RT.var("galvotor.pe-console-middleware.cm.reports.core", "create-query");
    public static final Var conjIf = RT.var("galvotor.pe-console-middleware.core", "conj-if");

    @Override
    public Object invoke(Object filter, Object fields) {
        // create-query returns nil for an empty filter, and the extract then has no where clause.
        return ((IFn) conjIf.getRawRoot()).invoke(RT.vector("extract", fields), ((IFn) createQuery.getRawRoot()).invoke(filter));
    }
}
