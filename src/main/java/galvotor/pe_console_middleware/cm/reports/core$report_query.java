/*
 * Builds a PDB query by collecting a constraint after an "and" operator for each filter value that
 * is present. It returns the vector, or nil when no constraint was added.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

// PDB "and" query of the given constraints (status, noop, cached catalog, end_time range); nil without any.
public final class core$report_query extends AFunction {
    public static final Var intToDatetime = RT.var("galvotor.pe-console-middleware.cm.reports.core", "int->datetime");

    @Override
    public Object invoke(Object status, Object noop, Object cachedCatalog, Object timeFrom, Object timeTo) {
        List<Object> q = new ArrayList<>(List.of("and"));
        // corrective and intentional both select changed reports and differ only by
        // corrective_change: true for corrective, false for intentional.
        if ("corrective".equals(status) || "intentional".equals(status)) {
            q.add(RT.vector("=", "status", "changed"));
            q.add(RT.vector("=", "corrective_change", "corrective".equals(status)));
        } else if (status != null) {
            q.add(RT.vector("=", "status", status));
        }
        if (noop != null) {
            // noop is parsed from its string form, so true, "true" or "TRUE" give true, while
            // anything else, such as "yes", gives false.
            q.add(RT.vector("=", "noop", Boolean.parseBoolean(String.valueOf(noop))));
        }
        if (cachedCatalog != null) {
            q.add(RT.vector("=", "cached_catalog_status", cachedCatalog));
        }
        if (timeFrom != null) {
            // Times are epoch seconds converted by int->datetime. Both bounds apply to end_time
            // and are inclusive.
            q.add(RT.vector(">=", "end_time", ((IFn) intToDatetime.getRawRoot()).invoke(timeFrom)));
        }
        if (timeTo != null) {
            q.add(RT.vector("<=", "end_time", ((IFn) intToDatetime.getRawRoot()).invoke(timeTo)));
        }
        // Size 1 means only "and" is present, so nil tells callers to use no filter at all.
        return q.size() == 1 ? null : LazilyPersistentVector.create(q);
    }
}
