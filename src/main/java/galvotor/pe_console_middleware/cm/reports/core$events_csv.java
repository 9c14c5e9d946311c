/*
 * Builds a CSV export of one report's events. events-from-pdb fetches and filters them, and
 * sort-records orders them by the given order or the default. Each event is flattened into ten
 * cells picked by keyword. A header row goes first, every cell including the header's passes
 * through sanitize-csv-entry, and write-csv renders the rows into a returned string.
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

// The CSV text of a report's filtered, sorted events under a header row, every cell sanitized.
public final class core$events_csv extends AFunction {
    public static final Var eventsFromPdb = RT.var("galvotor.pe-console-middleware.cm.reports.core", "events-from-pdb");
    public static final Var defaultOrderBy = RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-event-order_by");
    public static final Var sortRecords = RT.var("galvotor.pe-console-middleware.core", "sort-records");
    public static final Var sanitize = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");

    @Override
    public Object invoke(Object unbufferedPdbClient, Object id, Object filterId, Object resourceType, Object orderBy) {
        // keys and header are parallel: the i-th key fills the column titled by the i-th header
        // entry, so adding or moving a column means changing both at the same position.
        String[] keys = {"resourceType", "resourceTitle", "status", "property", "oldValue", "newValue", "message",
                "correctiveChange", "file", "line"};
        Object header = RT.vector("Resource type", "Resource title", "Status", "Property", "Old value", "New value",
                "Message", "Corrective change", "File", "Line");
        Object events = ((IFn) sortRecords.getRawRoot()).invoke(
                ((IFn) eventsFromPdb.getRawRoot()).invoke(unbufferedPdbClient, id, filterId, resourceType),
                RT.seq(orderBy) == null ? defaultOrderBy.getRawRoot() : orderBy);
        List<Object> rows = new ArrayList<>();
        for (ISeq s = RT.cons(header, RT.seq(events)); s != null; s = s.next()) {
            List<Object> row = new ArrayList<>();
            for (int i = 0; i < keys.length; i++) {
                // The header row is recognised by identity with the vector built above and
                // supplies its own title at i. For an event the value under key i is used, or nil
                // when the event lacks that key.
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
