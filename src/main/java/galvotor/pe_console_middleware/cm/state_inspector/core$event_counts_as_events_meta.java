/*
 * Picks a summarize_by from the subject params that are present and reruns the event-counts query
 * with only those params and start_filter. The first normalized record is then folded into
 * empty-event-counts. The request's other params are dropped, so filter, event_status (which
 * becomes "all"), paging and order do not affect these counts.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Counts all events of the /events request's subject (a resource by type and title, else node, else class; nil without
// one) in its time frame, as the six UI counters.
public final class core$event_counts_as_events_meta extends AFunction {
    public static final Var eventCountsInt = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-int");
    public static final Var normalizeCounts = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "normalize-counts-for-ui");
    public static final Var eventCountsKeysToRename = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-counts-keys-to-rename-pdb->ui");
    public static final Var emptyEventCounts = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "empty-event-counts");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");

    @Override
    public Object invoke(Object request, Object pdbClient) {
        Keyword params = RT.keyword(null, "params");
        Object p = RT.get(request, params);
        // A resource needs both type and title; with only one of them, the certname check and then
        // the containing_class check are tried. For example, resource_type "File" with certname
        // "web1" and no title gives "certname".
        String summarizeBy = RT.get(p, RT.keyword(null, "resource_type")) != null && RT.get(p, RT.keyword(null, "resource_title")) != null
                ? "resource"
                : RT.get(p, RT.keyword(null, "certname")) != null ? "certname"
                : RT.get(p, RT.keyword(null, "containing_class")) != null ? "containing_class" : null;
        if (summarizeBy == null) {
            return null;
        }
        // select-keys keeps only the subject filters and start_filter that are present, and each
        // of them still narrows the PDB query built in event-counts-int.
        Object countsParams = RT.assoc(((IFn) selectKeys.getRawRoot()).invoke(p, RT.vector(RT.keyword(null, "certname"),
                RT.keyword(null, "containing_class"), RT.keyword(null, "resource_type"), RT.keyword(null, "resource_title"),
                RT.keyword(null, "start_filter"))), RT.keyword(null, "summarize_by"), summarizeBy);
        // Only the first record of :data is used; when no events match it is nil, and every
        // counter keeps its default below.
        Object counts = RT.first(RT.get(((IFn) normalizeCounts.getRawRoot()).invoke(
                ((IFn) eventCountsInt.getRawRoot()).invoke(RT.assoc(request, params, countsParams), pdbClient, null),
                eventCountsKeysToRename.getRawRoot()), RT.keyword(null, "data")));
        Object meta = emptyEventCounts.getRawRoot();
        // Each key of empty-event-counts takes the record's value when present, else its default.
        // Keys found only in the record are dropped, so the result always has exactly the default
        // key set.
        for (ISeq s = RT.keys(meta); s != null; s = s.next()) {
            meta = RT.assoc(meta, s.first(), RT.get(counts, s.first(), RT.get(meta, s.first())));
        }
        return meta;
    }
}
