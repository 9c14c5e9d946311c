/*
 * Turns report rows into CSV text. A fixed header row is put in front of the rows, and every cell
 * of every row, header included, goes through sanitize-csv-entry. write-csv then renders the
 * resulting vectors into an in-memory StringWriter, whose contents are returned.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

// The CSV text of report rows (from reports-csv) under a header row, every cell sanitized.
public final class core$csv_data extends AFunction {
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");

    @Override
    public Object invoke(Object data) {
        // Fifteen column titles in display order. Data rows are read positionally and never
        // reordered, so each row's cells line up with these titles only if they come in this same
        // order.
        Object header = RT.vector("Report ID", "Report time", "Node", "Status", "Job ID", "No-op", "No-op pending",
                "Failed", "Changed", "Skipped", "Total resources", "Run time (seconds)", "Environment",
                "Corrective change", "Cached catalog");
        List<Object> rows = new ArrayList<>();
        // Consing the header onto the data seq lets one loop sanitize header and data alike; nil
        // or empty data yields a header-only CSV.
        for (ISeq r = RT.cons(header, RT.seq(data)); r != null; r = r.next()) {
            List<Object> cells = new ArrayList<>();
            for (ISeq c = RT.seq(r.first()); c != null; c = c.next()) {
                cells.add(((IFn) sanitize.getRawRoot()).invoke(c.first()));
            }
            rows.add(LazilyPersistentVector.create(cells));
        }
        StringWriter writer = new StringWriter();
        ((IFn) writeCsv.getRawRoot()).invoke(writer, rows);
        return writer.toString();
    }
}
