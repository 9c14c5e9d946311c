/*
 * Puts summarize_by into the request params, runs event-counts-int, and turns the first element of
 * its result (the records) into CSV rows under a header row. write-csv writes the rows into a
 * string, which to-typed-response wraps as a 200 with the CSV content type. A Content-Disposition
 * attachment header is added, with a filename from csv-export-filename. The whole export is built
 * in memory before the response is returned.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

// The CSV attachment response of the event counts summarized by summarize-by (ordered by the subject by default).
public final class core$event_counts_csv extends AFunction {
    public static final Var eventCountsInt = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-int");
    public static final Var orderByField = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "order-by-field");
    public static final Var exportKindHeader = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "export-kind-header");
    public static final Var mapExportResource = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "map-export-resource");
    public static final Var subjectTypeMd = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "subject-type-md");
    public static final Var subjectTitleMd = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "subject-title-md");
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");
    public static final Var toTypedResponse = RT.var("galvotor.pe-console-middleware.core", "to-typed-response");
    public static final Var csvContentType = RT.var("galvotor.pe-console-middleware.core", "csv-content-type");
    public static final Var csvExportFilename = RT.var("galvotor.pe-console-middleware.core", "csv-export-filename");

    @Override
    public Object invoke(Object summarizeBy, Object orderBy, Object request, Object pdbClient) {
        Keyword params = RT.keyword(null, "params");
        // The summarizeBy argument overrides any summarize_by already in the request, so the
        // queried rows and the header label always refer to the same subject kind.
        Object req = RT.assoc(request, params, RT.assoc(RT.get(request, params), RT.keyword(null, "summarize_by"), summarizeBy));
        // Without an order, rows sort ascending on the field order-by-field gives for summarizeBy;
        // an empty but non-nil orderBy is passed on as is.
        Object order = orderBy != null ? orderBy : RT.vector(RT.map(RT.keyword(null, "field"),
                ((IFn) orderByField.getRawRoot()).invoke(summarizeBy), RT.keyword(null, "order"), "asc"));
        // Every cell, header and data alike, goes through sanitize-csv-entry before writing.
        IFn san = (IFn) sanitize.getRawRoot();
        // The header has seven columns: the subject label from export-kind-header, then six count
        // labels whose order must match the count keys read for each row below.
        PersistentVector rows = PersistentVector.EMPTY.cons(PersistentVector.create(
                san.invoke(((IFn) exportKindHeader.getRawRoot()).invoke(summarizeBy)), san.invoke("Intentional changes"),
                san.invoke("Corrective changes"), san.invoke("Intentional no-ops"), san.invoke("Corrective no-ops"),
                san.invoke("Skips"), san.invoke("Failures")));
        // Paging follows whatever limit and offset the request carries, since event-counts-int
        // reads them from params; the total in the second element is ignored.
        for (ISeq s = RT.seq(RT.nth(((IFn) eventCountsInt.getRawRoot()).invoke(req, pdbClient, order), 0)); s != null;
                s = s.next()) {
            Object c = s.first();
            // Resource rows get their first cell from map-export-resource with the subject
            // metadata vars; other kinds use the record's :subject :title, which is nil when
            // absent.
            PersistentVector row = PersistentVector.EMPTY.cons(san.invoke("resource".equals(summarizeBy)
                    ? ((IFn) mapExportResource.getRawRoot()).invoke(c, subjectTypeMd.getRawRoot(), subjectTitleMd.getRawRoot())
                    : RT.get(RT.get(c, RT.keyword(null, "subject")), RT.keyword(null, "title"))));
            // In this order the keys line up with the labels Intentional changes, Corrective
            // changes, Intentional no-ops, Corrective no-ops, Skips and Failures.
            for (String k : new String[] {"intentional_successes", "corrective_successes", "intentional_noops",
                    "corrective_noops", "skips", "failures"}) {
                // cons on a PersistentVector appends at the end, so cells stay in key order; a
                // missing count key hands nil to the sanitizer.
                row = row.cons(san.invoke(RT.get(c, RT.keyword(null, k))));
            }
            // Data rows follow the header in the order event-counts-int returned them.
            rows = rows.cons(row);
        }
        StringWriter w = new StringWriter();
        ((IFn) writeCsv.getRawRoot()).invoke(w, rows);
        Object response = ((IFn) toTypedResponse.getRawRoot()).invoke(w.toString(), 200L, csvContentType.getRawRoot());
        // The headers map from to-typed-response is kept and only Content-Disposition is added,
        // with the filename in double quotes.
        return RT.assoc(response, RT.keyword(null, "headers"), RT.assoc(RT.get(response, RT.keyword(null, "headers")),
                "Content-Disposition", "attachment; filename=\""
                        + ((IFn) csvExportFilename.getRawRoot()).invoke("event-counts") + "\""));
    }
}
