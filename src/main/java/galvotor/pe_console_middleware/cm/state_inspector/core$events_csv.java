/*
 * Builds the downloadable CSV of events for a request. The Node column appears only when no
 * certname is given, and the Resource column only when the type or the title is missing. Events
 * are fetched through events with the same request, client and order, then rendered and turned
 * into sanitized rows that mirror the header. The rows are written as CSV and wrapped into a 200
 * response with a CSV content type and an attachment filename.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

// The CSV attachment response of the request's events; the Node and Resource columns are left out when certname,
// or resource type and title, are given.
public final class core$events_csv extends AFunction {
    public static final Var events = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events");
    public static final Var renderValues = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "render-old-and-new-values");
    public static final Var mapExportResource = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "map-export-resource");
    public static final Var exportEventStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "export-event-status");
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");
    public static final Var toTypedResponse = RT.var("galvotor.pe-console-middleware.core", "to-typed-response");
    public static final Var csvContentType = RT.var("galvotor.pe-console-middleware.core", "csv-content-type");
    public static final Var csvExportFilename = RT.var("galvotor.pe-console-middleware.core", "csv-export-filename");

    @Override
    public Object invoke(Object certname, Object resourceType, Object resourceTitle, Object orderBy, Object request,
            Object pdbClient) {
        // These two flags drive both the header and every row; if they disagree, cells shift under
        // the wrong heading.
        boolean nodeColumn = certname == null;
        // Resource is kept if either part is missing, so type File with no title still shows the
        // Resource column.
        boolean resourceColumn = resourceType == null || resourceTitle == null;
        IFn san = (IFn) sanitize.getRawRoot();
        PersistentVector header = PersistentVector.EMPTY;
        for (String h : new String[] {nodeColumn ? "Node" : null, resourceColumn ? "Resource" : null, "Property", "Status",
                "Old value", "New value", "Message", "Time"}) {
            // Nulls mark dropped columns and are skipped. With certname web1 and no resource, the
            // header has seven cells starting at Resource.
            header = h == null ? header : header.cons(san.invoke(h));
        }
        PersistentVector rows = PersistentVector.EMPTY.cons(header);
        // Only the :data of events is used and its total metadata is dropped, so the export holds
        // the page that the request's limit and offset select.
        for (ISeq s = RT.seq(((IFn) renderValues.getRawRoot()).invoke(RT.get(((IFn) events.getRawRoot()).invoke(
                request, pdbClient, orderBy), RT.keyword(null, "data")))); s != null; s = s.next()) {
            Object e = s.first();
            PersistentVector row = nodeColumn ? PersistentVector.EMPTY.cons(san.invoke(RT.get(e, RT.keyword(null, "certname"))))
                    : PersistentVector.EMPTY;
            row = !resourceColumn ? row : row.cons(san.invoke(((IFn) mapExportResource.getRawRoot()).invoke(e,
                    RT.vector(RT.keyword(null, "resource_type")), RT.vector(RT.keyword(null, "resource_title")))));
            row = row.cons(san.invoke(RT.get(e, RT.keyword(null, "property")))).cons(san.invoke(
                    ((IFn) exportEventStatus.getRawRoot()).invoke(RT.get(e, RT.keyword(null, "status")),
                            RT.get(e, RT.keyword(null, "corrective_change")))));
            // The four trailing keys fill Old value, New value, Message and Time in header order.
            for (String k : new String[] {"old_value", "new_value", "message", "timestamp"}) {
                row = row.cons(san.invoke(RT.get(e, RT.keyword(null, k))));
            }
            rows = rows.cons(row);
        }
        StringWriter w = new StringWriter();
        ((IFn) writeCsv.getRawRoot()).invoke(w, rows);
        Object response = ((IFn) toTypedResponse.getRawRoot()).invoke(w.toString(), 200L, csvContentType.getRawRoot());
        // Content-Disposition is added to the headers map the typed response already holds, which
        // keeps its content type. The filename is csv-export-filename for "events", wrapped in
        // quotes.
        return RT.assoc(response, RT.keyword(null, "headers"), RT.assoc(RT.get(response, RT.keyword(null, "headers")),
                "Content-Disposition", "attachment; filename=\"" + ((IFn) csvExportFilename.getRawRoot()).invoke("events") + "\""));
    }
}
