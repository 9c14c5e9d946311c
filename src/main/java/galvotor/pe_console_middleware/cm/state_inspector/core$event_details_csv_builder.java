/*
 * Turns a list of PDB events into CSV text. Values are rendered first, then each event becomes a
 * twelve-cell row in the header's order, with every cell passed through sanitize-csv-entry. The
 * whole vector of rows, header first, is written by write-csv into a StringWriter whose text is
 * returned.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;

// Writes event details (a list of PDB events) as CSV text, a header row and one row per event.
public final class core$event_details_csv_builder extends AFunction {
    public static final Var renderValues = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "render-old-and-new-values");
    public static final Var mapExportResource = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "map-export-resource");
    public static final Var exportEventStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "export-event-status");
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");

    @Override
    public Object invoke(Object data) {
        IFn san = (IFn) sanitize.getRawRoot();
        // PersistentVector.cons appends at the end, so the header cells stay in array order.
        PersistentVector header = PersistentVector.EMPTY;
        for (String h : new String[] {"Node", "Resource", "Class", "Property", "Status", "Old value", "New value",
                "Message", "File", "Line", "Time", "Report"}) {
            header = header.cons(san.invoke(h));
        }
        // The header is row zero, so an empty event list yields just the header row.
        PersistentVector rows = PersistentVector.EMPTY.cons(header);
        // Rows come from the output of render-old-and-new-values, not the raw data; a nil result
        // makes RT.seq return nil, and no rows are added.
        for (ISeq s = RT.seq(((IFn) renderValues.getRawRoot()).invoke(data)); s != null; s = s.next()) {
            Object e = s.first();
            // The first five cells must line up with Node, Resource, Class, Property and Status.
            // Resource is Type[title] from map-export-resource. Status combines status and
            // corrective_change, so success with true gives "Corrective change".
            PersistentVector row = PersistentVector.EMPTY.cons(san.invoke(RT.get(e, RT.keyword(null, "certname"))))
                    .cons(san.invoke(((IFn) mapExportResource.getRawRoot()).invoke(e,
                            RT.vector(RT.keyword(null, "resource_type")), RT.vector(RT.keyword(null, "resource_title")))))
                    .cons(san.invoke(RT.get(e, RT.keyword(null, "containing_class"))))
                    .cons(san.invoke(RT.get(e, RT.keyword(null, "property"))))
                    .cons(san.invoke(((IFn) exportEventStatus.getRawRoot()).invoke(RT.get(e, RT.keyword(null, "status")),
                            RT.get(e, RT.keyword(null, "corrective_change")))));
            // These seven keys fill Old value through Report; reordering them shifts the columns
            // against the header.
            for (String k : new String[] {"old_value", "new_value", "message", "file", "line", "timestamp", "report"}) {
                row = row.cons(san.invoke(RT.get(e, RT.keyword(null, k))));
            }
            rows = rows.cons(row);
        }
        StringWriter w = new StringWriter();
        ((IFn) writeCsv.getRawRoot()).invoke(w, rows);
        return w.toString();
    }
}
