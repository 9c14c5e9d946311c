/*
 * Fetches one report's resources from PDB and flattens them into Ember events. The filter id is
 * validated first, then the report with the given hash is queried and its response stream parsed.
 * Each resource is expanded by transform-resource-events. An event is kept only when
 * event-status-filter-fn accepts it for filterId and, if a resource type is given, its
 * resourceType matches.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

// A report's Ember events kept by filter id and resource type (nil for any), parsed from PDB's response stream.
public final class core$events_from_pdb extends AFunction {
    public static final Var validate = RT.var("galvotor.pe-console-middleware.cm.reports.core", "validate-event-filter-id");
    public static final Var transformResourceEvents = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-resource-events");
    public static final Var statusFilter = RT.var("galvotor.pe-console-middleware.cm.reports.core", "event-status-filter-fn");
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object pdbClient, Object id, Object filterId, Object resourceType) {
        ((IFn) validate.getRawRoot()).invoke(filterId);
        // PDB query extracting only the resources of the report whose hash equals id; write-str
        // below serializes it to JSON for the query parameter.
        Object query = RT.vector("extract", RT.vector("resources"), RT.vector("=", "hash", id));
        // to-json? false is passed and the response's :body is then read here by
        // parse-input-stream. Only the first parsed report is used, so a hash with no report gives
        // an empty vector.
        Object resp = ((IFn) pdbClient).invoke(RT.keyword(null, "get"), "/reports", RT.map(RT.keyword(null, "query-params"),
                RT.map(RT.keyword(null, "query"), ((IFn) writeStr.getRawRoot()).invoke(query)), RT.keyword(null, "to-json?"), false));
        Object report = RT.first(((IFn) parseInputStream.getRawRoot()).invoke(RT.get(resp, RT.keyword(null, "body")), true));
        List<Object> events = new ArrayList<>();
        for (ISeq r = RT.seq(RT.get(report, RT.keyword(null, "resources"))); r != null; r = r.next()) {
            for (ISeq s = RT.seq(((IFn) transformResourceEvents.getRawRoot()).invoke(r.first(), id)); s != null; s = s.next()) {
                // A null resourceType keeps every type; otherwise it is compared with equals, so
                // it must match the event's value exactly, case included.
                if (RT.booleanCast(((IFn) statusFilter.getRawRoot()).invoke(filterId, s.first()))
                        && (resourceType == null || resourceType.equals(RT.get(s.first(), RT.keyword(null, "resourceType"))))) {
                    events.add(s.first());
                }
            }
        }
        return LazilyPersistentVector.create(events);
    }
}
