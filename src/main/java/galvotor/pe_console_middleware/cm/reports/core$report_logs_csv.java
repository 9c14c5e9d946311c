/*
 * Builds a CSV export of one report's log entries. logs-from-pdb fetches them and sort-logs orders
 * them, and each entry is flattened into six cells picked by keyword. A header row goes first,
 * every cell including the header's passes through sanitize-csv-entry, and write-csv renders
 * everything into a returned string.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

// The CSV text of a report's sorted log entries under a header row, every cell sanitized.
public final class core$report_logs_csv extends AFunction {
    public static final Var logsFromPdb = RT.var("galvotor.pe-console-middleware.cm.reports.core", "logs-from-pdb");
    public static final Var sortLogs = RT.var("galvotor.pe-console-middleware.cm.reports.core", "sort-logs");
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");

    @Override
    public Object invoke(Object unbufferedPdbClient, Object id, Object orderBy) {
        // keys and header are parallel: the i-th key fills the column titled by the i-th header
        // entry, so both must change together.
        String[] keys = {"time", "level", "source", "message", "file", "line"};
        Object header = RT.vector("Time", "Level", "Source", "Message", "File", "Line");
        // sort-logs takes the order first and the entries second.
        Object logs = ((IFn) sortLogs.getRawRoot()).invoke(orderBy, ((IFn) logsFromPdb.getRawRoot()).invoke(unbufferedPdbClient, id));
        List<Object> rows = new ArrayList<>();
        for (ISeq s = RT.cons(header, RT.seq(logs)); s != null; s = s.next()) {
            List<Object> row = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                // The header row is recognised by identity with the vector built above and
                // supplies its own title at i. For an entry the value under key i is used, or nil
                // when the entry lacks that key.
                Object cell = s.first() == header ? RT.nth(header, i) : RT.get(s.first(), Keyword.intern(keys[i]));
                row.add(((IFn) sanitize.getRawRoot()).invoke(cell));
            }
            rows.add(LazilyPersistentVector.create(row));
        }
        StringWriter writer = new StringWriter();
        ((IFn) writeCsv.getRawRoot()).invoke(writer, rows);
        return writer.toString();
    }
}
