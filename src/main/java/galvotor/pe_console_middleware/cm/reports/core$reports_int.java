/*
 * Gets one page of reports from PDB's /reports endpoint. reports-params builds the paging params,
 * the JSON-encoded query is added, and the client's :get is called. Each element parsed from the
 * response body goes through transform-report with the same csv flag. The flag sets both the
 * request and the result: only the non-CSV path asks for include_total and reads the x-records
 * header, so CSV callers get a plain vector.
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

// Reads a page of reports from PDB's stream: CSV rows, or {:reports [Ember reports] :total X-Records}.
public final class core$reports_int extends AFunction {
    public static final Var reportsParams = RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-params");
    public static final Var transformReport = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-report");
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object csv, Object query, Object orderBy, Object limit, Object offset) {
        boolean isCsv = RT.booleanCast(csv);
        // The caller's query structure travels as a JSON string made by write-str, stored under
        // :query next to order_by, limit and offset.
        Object params = RT.assoc(((IFn) reportsParams.getRawRoot()).invoke(orderBy, limit, offset),
                RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query));
        if (!isCsv) {
            params = RT.assoc(params, RT.keyword(null, "include_total"), true);
        }
        // The body is not used as returned; it is read below through parse-input-stream, and the
        // request carries :to-json? false.
        Object resp = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports",
                RT.map(RT.keyword(null, "query-params"), params, RT.keyword(null, "to-json?"), false));
        List<Object> out = new ArrayList<>();
        Object parsed = ((IFn) parseInputStream.getRawRoot()).invoke(RT.get(resp, RT.keyword(null, "body")), true);
        // Transformed rows are kept in the order the body yields them, so the page order is
        // whatever order_by PDB applied.
        for (ISeq s = RT.seq(parsed); s != null; s = s.next()) {
            out.add(((IFn) transformReport.getRawRoot()).invoke(isCsv, s.first()));
        }
        if (isCsv) {
            return LazilyPersistentVector.create(out);
        }
        Object total = RT.get(RT.get(resp, RT.keyword(null, "headers")), "x-records");
        // Long.parseLong throws NumberFormatException when the x-records header is missing or not
        // numeric, so this path depends on the response carrying it.
        return RT.map(RT.keyword(null, "reports"), LazilyPersistentVector.create(out),
                RT.keyword(null, "total"), Long.parseLong((String) total));
    }
}
