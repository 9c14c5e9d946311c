/*
 * Fetches one report's events through events-from-pdb and sorts them with sort-records, using the
 * requested order or default-event-order_by when none is given. It then cuts a page from the
 * sorted vector and returns it together with the count before paging.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// A sorted page of a report's Ember events (offset and limit: numbers or strings, nil for none): {:events [...] :total n}.
public final class core$events extends AFunction {
    public static final Var eventsFromPdb = RT.var("galvotor.pe-console-middleware.cm.reports.core", "events-from-pdb");
    public static final Var defaultOrderBy = RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-event-order_by");
    public static final Var sortRecords = RT.var("galvotor.pe-console-middleware.core", "sort-records");

    @Override
    public Object invoke(Object pdbClient, Object id, Object filterId, Object resourceType, Object orderBy, Object offset,
            Object limit) {
        // An empty orderBy falls back to the default order just like nil, since RT.seq returns
        // null for both.
        IPersistentVector all = LazilyPersistentVector.create(((IFn) sortRecords.getRawRoot()).invoke(
                ((IFn) eventsFromPdb.getRawRoot()).invoke(pdbClient, id, filterId, resourceType),
                RT.seq(orderBy) == null ? defaultOrderBy.getRawRoot() : orderBy));
        // Offset and limit are clamped to the count: with 12 events, offset 10 and limit 5 give
        // from 10 and to min(12, 15) = 12, a two-event page. A non-numeric string throws
        // NumberFormatException.
        int from = offset == null ? 0 : Math.min(all.count(), Integer.parseInt(String.valueOf(offset)));
        int to = limit == null ? all.count() : Math.min(all.count(), from + Integer.parseInt(String.valueOf(limit)));
        // total is the full count before paging, boxed as a long.
        return RT.map(RT.keyword(null, "events"), RT.subvec(all, from, to), RT.keyword(null, "total"), (long) all.count());
    }
}
