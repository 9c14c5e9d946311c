/*
 * Looks up one report's metrics. It builds the query with metrics-query, sends it JSON-encoded to
 * the client's /reports endpoint, and passes the first result to transform-metrics.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// One report's metrics in Ember format, or nil when PDB has no report with that hash.
public final class core$metrics extends AFunction {
    public static final Var metricsQuery = RT.var("galvotor.pe-console-middleware.cm.reports.core", "metrics-query");
    public static final Var transformMetrics = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-metrics");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object id) {
        Object query = ((IFn) metricsQuery.getRawRoot()).invoke(id);
        // No to-json? option is given here and the result is used directly as a seq of reports. An
        // empty result makes first null, and nil is returned without calling transform-metrics.
        Object found = RT.first(((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports", RT.map(
                RT.keyword(null, "query-params"), RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query)))));
        return found == null ? null : ((IFn) transformMetrics.getRawRoot()).invoke(found);
    }
}
