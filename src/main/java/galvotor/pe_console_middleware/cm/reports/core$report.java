/*
 * Fetches one report by hash, extracting the report-fields-csv field list, and converts the first
 * match with transform-report.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// One report by hash in Ember format, or nil when PDB has none.
public final class core$report extends AFunction {
    public static final Var reportFieldsCsv = RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-fields-csv");
    public static final Var transformReport = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-report");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object hash) {
        // The CSV field list is reused, so this single-report lookup extracts the same fields as
        // the CSV export.
        Object query = RT.vector("extract", reportFieldsCsv.getRawRoot(), RT.vector("=", "hash", hash));
        Object found = RT.first(((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports", RT.map(
                RT.keyword(null, "query-params"), RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query)))));
        // false is passed as transform-report's first argument. When PDB returns no report, nil is
        // returned without calling it.
        return found == null ? null : ((IFn) transformReport.getRawRoot()).invoke(false, found);
    }
}
