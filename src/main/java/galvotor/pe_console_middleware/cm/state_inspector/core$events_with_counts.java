/*
 * Serves the events view with extra counts. One events call yields the page, and a separate
 * event-counts-as-events-meta call with the same request and client yields the counts.
 * events-metadata merges the two metas, and the event list has corrective_change folded into
 * status before its values are rendered.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Fetches events with their subject's event counts merged into the metadata, statuses merged, values rendered.
public final class core$events_with_counts extends AFunction {
    public static final Var events = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events");
    public static final Var eventsMetadata = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "events-metadata");
    public static final Var countsAsMeta = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-as-events-meta");
    public static final Var mergeCorrectiveStatus = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "merge-corrective-status");
    public static final Var renderValues = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "render-old-and-new-values");

    @Override
    public Object invoke(Object request, Object pdbClient, Object orderBy) {
        Keyword data = RT.keyword(null, "data");
        Keyword meta = RT.keyword(null, "meta");
        // order-by affects only this events call; the counts call gets no ordering.
        Object result = ((IFn) events.getRawRoot()).invoke(request, pdbClient, orderBy);
        // Statuses are merged on the raw events and only then rendered. When the counts meta is
        // nil, merge returns the events meta as it is.
        return RT.map(data, ((IFn) renderValues.getRawRoot()).invoke(
                        ((IFn) mergeCorrectiveStatus.getRawRoot()).invoke(RT.get(result, data))),
                meta, ((IFn) eventsMetadata.getRawRoot()).invoke(RT.get(result, meta),
                        ((IFn) countsAsMeta.getRawRoot()).invoke(request, pdbClient)));
    }
}
