/*
 * Builds a PDB query narrowed to one property change and fetches the matching events. The five
 * query builders run in a fixed order, each taking the query so far and one request param. The
 * finished query and a fixed ordering are JSON-encoded into the query params of a single GET to
 * /events, and the client's reply is returned unchanged under :data.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Queries PDB's /events of the request's node, report, resource and property, ordered by property; returns {:data events}.
public final class core$event_details extends AFunction {
    public static final Var certnameQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "certname-query");
    public static final Var reportQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "report-query");
    public static final Var resourceTypeQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-type-query");
    public static final Var resourceTitleQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "resource-title-query");
    public static final Var propertyQuery = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "property-query");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object request, Object pdbClient) {
        IFn writeJson = (IFn) writeStr.getRawRoot();
        Object p = RT.get(request, RT.keyword(null, "params"));
        // Seed vector for the builders; each builder returns the extended query, so q is
        // reassigned rather than changed in place.
        Object q = RT.vector("and");
        for (Object[] f : new Object[][] {{certnameQuery, "certname"}, {reportQuery, "report"},
                {resourceTypeQuery, "resource_type"}, {resourceTitleQuery, "resource_title"}, {propertyQuery, "property"}}) {
            q = ((IFn) ((Var) f[0]).getRawRoot()).invoke(q, RT.get(p, RT.keyword(null, (String) f[1])));
        }
        // order_by is sent as JSON text, [{"field":"property","order":"asc"}], so rows come back
        // sorted by property name.
        Object options = RT.map(RT.keyword(null, "query"), writeJson.invoke(q), RT.keyword(null, "order_by"),
                writeJson.invoke(RT.vector(RT.map(RT.keyword(null, "field"), "property", RT.keyword(null, "order"), "asc"))));
        // No include_total or paging is sent here, so unlike events there is no total to read
        // back.
        return RT.map(RT.keyword(null, "data"), ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/events",
                RT.map(RT.keyword(null, "query-params"), options)));
    }
}
