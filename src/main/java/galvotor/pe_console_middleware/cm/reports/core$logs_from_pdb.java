/*
 * Queries PDB for the logs of the report with hash id and parses the response's :body stream. Each
 * entry of the report's log data then becomes Ember form through transform-log, which receives the
 * report id and the entry's position.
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

// A report's log entries in Ember format, parsed from PDB's response stream (so any pdb client serves).
public final class core$logs_from_pdb extends AFunction {
    public static final Var transformLog = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-log");
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object id) {
        Object query = RT.vector("extract", RT.vector("logs"), RT.vector("=", "hash", id));
        // to-json? false is passed, and the :body of the response is then read by
        // parse-input-stream rather than used as parsed data.
        Object resp = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports", RT.map(RT.keyword(null, "query-params"),
                RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query)), RT.keyword(null, "to-json?"), false));
        Object report = RT.first(((IFn) parseInputStream.getRawRoot()).invoke(RT.get(resp, RT.keyword(null, "body")), true));
        List<Object> logs = new ArrayList<>();
        // Entries sit under :logs then :data; a hash with no report, or a report without log data,
        // yields an empty vector.
        for (ISeq s = RT.seq(RT.get(RT.get(report, RT.keyword(null, "logs")), RT.keyword(null, "data"))); s != null; s = s.next()) {
            // The third argument is the entry's zero-based position, read from the list size
            // before adding, so the first entry gets 0 and the second 1.
            logs.add(((IFn) transformLog.getRawRoot()).invoke(s.first(), id, (long) logs.size()));
        }
        return LazilyPersistentVector.create(logs);
    }
}
