/*
 * Fetches one page of events from PDB for the state inspector. The request params are turned step
 * by step into a single ["and" ...] query: time frame first, then the UI status split into a
 * status condition and a corrective_change condition, then four field builders, then an optional
 * free-text filter. The query, paging and ordering go to /events as JSON strings with
 * include_total set. The reply's body becomes :data and its x-records header becomes :meta :total.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Queries PDB's /events with the request's filters, status and paging; returns {:data events :meta {:total n}}.
public final class core$events extends AFunction {
    public static final Var appendTimeFrameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "append-time-frame-query");
    public static final Var processStartFilter = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "process-start-filter");
    public static final Var processUiEventStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "process-ui-event-status");
    public static final Var eventStatusQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-status-query");
    public static final Var correctiveChangeQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "corrective-change-query");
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
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");
    public static final Var readStr = RT.var("clojure.data.json", "read-str");
    public static final Var keyword = RT.var("clojure.core", "keyword");

    @Override
    public Object invoke(Object request, Object pdbClient, Object orderBy) {
        IFn writeJson = (IFn) writeStr.getRawRoot();
        Object p = RT.get(request, RT.keyword(null, "params"));
        // process-ui-event-status yields a map whose :status and :corrective_change parts feed two
        // separate builders below.
        Object status = ((IFn) processUiEventStatus.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "event_status")));
        // The time frame from start_filter is the first condition added to the seed ["and"].
        Object q = ((IFn) appendTimeFrameQuery.getRawRoot()).invoke(RT.vector("and"),
                ((IFn) processStartFilter.getRawRoot()).invoke(RT.get(p, RT.keyword(null, "start_filter"))));
        // event-status-query leaves q unchanged for "all"; otherwise it appends ["=","status",s].
        q = ((IFn) eventStatusQuery.getRawRoot()).invoke(q, RT.get(status, RT.keyword(null, "status")));
        q = ((IFn) correctiveChangeQuery.getRawRoot()).invoke(q, RT.get(status, RT.keyword(null, "corrective_change")));
        for (Object[] f : new Object[][] {{certnameQuery, "certname"}, {containingClassQuery, "containing_class"},
                {resourceTypeQuery, "resource_type"}, {resourceTitleQuery, "resource_title"}}) {
            // Each builder gets the query so far and one param value, in the fixed order certname,
            // containing_class, resource_type, resource_title.
            q = ((IFn) ((Var) f[0]).getRawRoot()).invoke(q, RT.get(p, RT.keyword(null, (String) f[1])));
        }
        // The filter param is JSON text; reading it with keyword keys lets filter-query-fn find
        // :field and :value. For example, {"field":"property","value":"mode"} appends a ~
        // condition on property.
        Object filter = RT.get(p, RT.keyword(null, "filter"));
        if (filter != null) {
            q = ((IFn) ((IFn) filterQueryFn.getRawRoot()).invoke(((IFn) readStr.getRawRoot()).invoke(filter,
                    RT.keyword(null, "key-fn"), keyword.getRawRoot()))).invoke(q);
        }
        // include_total asks PDB to report the full match count, which is read back below from
        // x-records.
        Object options = RT.map(RT.keyword(null, "query"), writeJson.invoke(q), RT.keyword(null, "include_total"), true);
        // limit and offset are added only when present, so a request without paging sends neither
        // param.
        for (String k : new String[] {"limit", "offset"}) {
            Object v = RT.get(p, RT.keyword(null, k));
            options = v == null ? options : RT.assoc(options, RT.keyword(null, k), v);
        }
        if (orderBy != null) {
            options = RT.assoc(options, RT.keyword(null, "order_by"), writeJson.invoke(orderBy));
        }
        Object response = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/events",
                RT.map(RT.keyword(null, "query-params"), options, RT.keyword(null, "to-json?"), false));
        // The total arrives as a header string, so "57" becomes 57. A missing header gives a nil
        // total, and a non-numeric one makes Long.valueOf throw NumberFormatException.
        Object total = RT.get(RT.get(response, RT.keyword(null, "headers")), "x-records");
        return RT.map(RT.keyword(null, "data"), ((IFn) parseInputStream.getRawRoot()).invoke(
                        RT.get(response, RT.keyword(null, "body")), true),
                RT.keyword(null, "meta"), RT.map(RT.keyword(null, "total"), total == null ? null : Long.valueOf((String) total)));
    }
}
