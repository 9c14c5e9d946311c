/*
 * Builds a writer function for a job's nodes CSV. The filter matcher and remap-node-state are
 * resolved when the function is built, while parsing, filtering, sorting and writing happen only
 * once it receives a writer. A node is kept when its remapped state passes the filter, nodes are
 * ordered by the number state-value-mapping gives their remapped state, and the header row is
 * written first, with every cell passed through sanitize-csv-entry.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A writer fn for the nodes CSV: nodes whose console state passes the filter, ordered by state-value-mapping, sanitized.
public final class jobs$build_jobs_nodes_csv_payload extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeCsv = RT.var("galvotor.pe-console-middleware.core", "write-csv");
    public static final Var sanitizeCsvEntry = RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry");
    public static final Var getFilterMatcher = RT.var(NS, "get-filter-matcher");
    public static final Var remapNodeState = RT.var(NS, "remap-node-state");
    public static final Var stateValueMapping = RT.var(NS, "state-value-mapping");
    public static final Var mapv = RT.var("clojure.core", "mapv");

    @Override
    public Object invoke(Object orchestratorStream, Object possibleFilter, Object csvHeaderFn, Object csvRowFormattingFn) {
        // With the filter "failed, finished" only those two states match; with no filter every
        // state matches.
        IFn matches = (IFn) ((IFn) getFilterMatcher.getRawRoot()).invoke(possibleFilter);
        IFn remap = (IFn) remapNodeState.getRawRoot();
        return new AFunction() {
            @Override
            public Object invoke(Object writer) {
                Object parsed = ((IFn) parseInputStream.getRawRoot()).invoke(orchestratorStream, true);
                List<Object> nodes = new ArrayList<>();
                for (ISeq s = RT.seq(RT.get(parsed, RT.keyword(null, "items"))); s != null; s = s.next()) {
                    Object state = remap.invoke(RT.get(s.first(), RT.keyword(null, "state")));
                    if (RT.booleanCast(matches.invoke(state))) {
                        nodes.add(s.first());
                    }
                }
                // Every remapped state must be a key of state-value-mapping with a Long value, or
                // unboxing the null lookup throws; the sort is stable, so nodes of equal rank keep
                // the orchestrator's order.
                nodes.sort(Comparator.comparingLong(n -> (Long) RT.get(stateValueMapping.getRawRoot(),
                        remap.invoke(RT.get(n, RT.keyword(null, "state"))))));
                IFn sanitize = (IFn) sanitizeCsvEntry.getRawRoot();
                IFn mapvFn = (IFn) mapv.getRawRoot();
                ITransientCollection rows = PersistentVector.EMPTY.asTransient();
                // The header row comes first and is sanitized like the data rows.
                rows = rows.conj(mapvFn.invoke(sanitize, ((IFn) csvHeaderFn).invoke()));
                for (Object node : nodes) {
                    rows = rows.conj(mapvFn.invoke(sanitize, ((IFn) csvRowFormattingFn).invoke(node)));
                }
                // rows is a vector of vectors, one per CSV line, which write-csv writes with CRLF
                // line endings.
                return ((IFn) writeCsv.getRawRoot()).invoke(writer, rows.persistent());
            }
        };
    }
}
