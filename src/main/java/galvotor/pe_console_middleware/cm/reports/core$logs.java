/*
 * Fetches one report's log entries via logs-from-pdb and orders them with sort-logs. It returns
 * one page of the sorted entries with the count before paging.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// A sorted page of a report's log entries (offset and limit: numbers or strings, nil for none): {:logs [...] :total n}.
public final class core$logs extends AFunction {
    public static final Var logsFromPdb = RT.var("galvotor.pe-console-middleware.cm.reports.core", "logs-from-pdb");
    public static final Var sortLogs = RT.var("galvotor.pe-console-middleware.cm.reports.core", "sort-logs");

    @Override
    public Object invoke(Object pdbClient, Object id, Object orderBy, Object offset, Object limit) {
        // sort-logs takes the order first and the entries second, the reverse of sort-records in
        // core$events.
        IPersistentVector all = LazilyPersistentVector.create(((IFn) sortLogs.getRawRoot()).invoke(orderBy,
                ((IFn) logsFromPdb.getRawRoot()).invoke(pdbClient, id)));
        // Paging clamps as in events: 3 logs with offset 1 and limit 10 give from 1 and to min(3,
        // 11) = 3, so two entries with total 3.
        int from = offset == null ? 0 : Math.min(all.count(), Integer.parseInt(String.valueOf(offset)));
        int to = limit == null ? all.count() : Math.min(all.count(), from + Integer.parseInt(String.valueOf(limit)));
        return RT.map(RT.keyword(null, "logs"), RT.subvec(all, from, to), RT.keyword(null, "total"), (long) all.count());
    }
}
