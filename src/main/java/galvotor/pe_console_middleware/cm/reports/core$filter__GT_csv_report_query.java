/*
 * Builds the report query for the CSV export by passing the filter and the report-fields-csv field
 * list to filter->report-query.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The filter's report query extracting report-fields-csv (the CSV export).
public final class core$filter__GT_csv_report_query extends AFunction {
    public static final Var filterToReportQuery = RT.var("galvotor.pe-console-middleware.cm.reports.core", "filter->report-query");
    public static final Var reportFieldsCsv = RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-fields-csv");

    @Override
    public Object invoke(Object filter) {
        // The field list is read from its var at every call, so a new root bound to
        // report-fields-csv takes effect without reloading this function.
        return ((IFn) filterToReportQuery.getRawRoot()).invoke(filter, reportFieldsCsv.getRawRoot());
    }
}
