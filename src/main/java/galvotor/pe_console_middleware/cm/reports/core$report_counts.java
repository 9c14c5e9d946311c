/*
 * Sends a count query to /reports as JSON and folds the returned rows into a map keyed by each
 * row's status.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Runs a report count query (see filter->report-count-query) and returns a map of status keyword to count.
public final class core$report_counts extends AFunction {
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object query) {
        Object rows = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports", RT.map(RT.keyword(null, "query-params"),
                RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query))));
        // Starting from an empty map means a result with no rows gives {}.
        Object counts = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(rows); s != null; s = s.next()) {
            // Each row's status string becomes an unqualified keyword, so {:status "failed" :count
            // 3} adds :failed 3; a later row with the same status overwrites the earlier count.
            counts = RT.assoc(counts, RT.keyword(null, (String) RT.get(s.first(), RT.keyword(null, "status"))),
                    RT.get(s.first(), RT.keyword(null, "count")));
        }
        return counts;
    }
}
