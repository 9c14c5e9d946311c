/*
 * Query path shared by the event-counts callers. It builds an "and" PDB query from the start
 * filter, the four subject params and an optional JSON filter. It then builds query params with
 * include_total, paging, a renamed order_by and the event_status/summarize_by options, and calls
 * the client's :get on /event-counts. Each parsed record gets an :id from event-counts-uid, and
 * the x-records header becomes :total. event-counts and the meta builder normalize the whole pair,
 * while the CSV export reads only its first element.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// Queries PDB's /event-counts with the request's filters and paging; returns [records with :id, {:total n}].
public final class core$event_counts_int extends AFunction {
    public static final Var appendTimeFrameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "append-time-frame-query");
    public static final Var processStartFilter = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "process-start-filter");
    public static final Var certnameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "certname-query");
    public static final Var containingClassQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "containing-class-query");
    public static final Var resourceTypeQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-type-query");
    public static final Var resourceTitleQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-title-query");
    public static final Var filterQueryFn = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "filter-query-fn");
    public static final Var eventCountsOptions = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-options");
    public static final Var renameEventStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "rename-event-status-for-pdb");
    public static final Var renameOrderBy = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "rename-order-by-for-pdb");
    public static final Var eventCountsUid = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-uid");
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");
    public static final Var readStr = RT.var("clojure.data.json", "read-str");
    public static final Var keyword = RT.var("clojure.core", "keyword");

    @Override
    public Object invoke(Object request, Object pdbClient, Object orderBy) {
        IFn writeJson = (IFn) writeStr.getRawRoot();
        Object p = RT.get(request, RT.keyword(null, "params"));
        // The query starts as ["and"] with the time-frame condition first; every later condition
        // is conj'ed onto the same vector.
        Object q = ((IFn) appendTimeFrameQuery.getRawRoot()).invoke(RT.vector("and"),
                ((IFn) processStartFilter.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "start_filter"))));
        for (Object[] f : new Object[][] {{certnameQuery, "certname"}, {containingClassQuery, "containing_class"},
                {resourceTypeQuery, "resource_type"}, {resourceTitleQuery, "resource_title"}}) {
            // The builders run in the order certname, containing_class, resource_type,
            // resource_title, and each gets the query built so far plus its own param.
            q = ((IFn) ((Var) f[0]).getRawRoot()).invoke(q, RT.get(p, RT.keyword(null, (String) f[1])));
        }
        Object filter = RT.get(p, RT.keyword(null, "filter"));
        if (filter != null) {
            // The filter param is a JSON string read with keyword keys. filter-query-fn returns a
            // function, which is then applied to the query built so far. Malformed JSON makes
            // read-str throw, and the exception propagates.
            q = ((IFn) ((IFn) filterQueryFn.getRawRoot()).invoke(((IFn) readStr.getRawRoot()).invoke(filter,
                    RT.keyword(null, "key-fn"), keyword.getRawRoot()))).invoke(q);
        }
        // include_total is set on every request; the total comes from the x-records header read
        // below.
        Object options = RT.map(RT.keyword(null, "query"), writeJson.invoke(q), RT.keyword(null, "include_total"), true);
        // limit and offset are copied only when present, as received, with no parsing or range
        // check.
        for (String k : new String[] {"limit", "offset"}) {
            Object v = RT.get(p, RT.keyword(null, k));
            options = v == null ? options : RT.assoc(options, RT.keyword(null, k), v);
        }
        if (orderBy != null) {
            // Order is sent only when given, renamed by rename-order-by-for-pdb and then
            // JSON-encoded.
            options = RT.assoc(options, RT.keyword(null, "order_by"),
                    writeJson.invoke(((IFn) renameOrderBy.getRawRoot()).invoke(orderBy)));
        }
        // event_status defaults to "all". event-counts-options gets the options built so far, so
        // its additions go on top of query, paging and order.
        options = ((IFn) eventCountsOptions.getRawRoot()).invoke(options,
                ((IFn) renameEventStatus.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "event_status"), "all")),
                RT.get(p, RT.keyword(null, "summarize_by")));
        // The request carries :to-json? false, and the body is read below with parse-input-stream.
        Object response = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/event-counts",
                RT.map(RT.keyword(null, "query-params"), options, RT.keyword(null, "to-json?"), false));
        Keyword id = RT.keyword(null, "id");
        PersistentVector counts = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(((IFn) parseInputStream.getRawRoot()).invoke(RT.get(response, RT.keyword(null, "body")),
                true)); s != null; s = s.next()) {
            // Records keep response order, and each :id comes from the raw record through
            // event-counts-uid, before any key renaming by callers.
            counts = counts.cons(RT.assoc(s.first(), id, ((IFn) eventCountsUid.getRawRoot()).invoke(s.first())));
        }
        Object total = RT.get(RT.get(response, RT.keyword(null, "headers")), "x-records");
        // A missing x-records header gives :total nil instead of an exception, unlike in
        // reports-int; non-numeric text makes Long.valueOf throw NumberFormatException.
        return RT.vector(counts, RT.map(RT.keyword(null, "total"), total == null ? null : Long.valueOf((String) total)));
    }
}
