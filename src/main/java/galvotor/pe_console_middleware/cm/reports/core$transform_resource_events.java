/*
 * Expands one PDB resource into Ember events. The resource first gets an :id from generate-hash-id
 * over the report id, resource_type and resource_title. Then either a single
 * transform-unchanged-or-skipped-event result is wrapped in a vector, or each event is mapped
 * through transform-event.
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

// A PDB resource's events in Ember format (one unchanged or skipped event when it has none); its id hashes report, type and title.
public final class core$transform_resource_events extends AFunction {
    public static final Var transformEvent = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-event");
    public static final Var transformUnchangedOrSkippedEvent = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-unchanged-or-skipped-event");
    public static final Var generateHashId = RT.var("galvotor.pe-console-middleware.core", "generate-hash-id");

    @Override
    public Object invoke(Object resource, Object reportId) {
        // The id is set before any event is built because both transformers read the resource's
        // :id, and transform-event also feeds it into its own generate-hash-id call.
        Object resourceWithId = RT.assoc(resource, RT.keyword(null, "id"), ((IFn) generateHashId.getRawRoot()).invoke(reportId,
                RT.get(resource, RT.keyword(null, "resource_type")), RT.get(resource, RT.keyword(null, "resource_title"))));
        // RT.seq turns both a missing and an empty :events into null, so either case takes the
        // single-event branch and the result always has at least one element.
        ISeq events = RT.seq(RT.get(resource, RT.keyword(null, "events")));
        if (events == null) {
            return RT.vector(((IFn) transformUnchangedOrSkippedEvent.getRawRoot()).invoke(resourceWithId));
        }
        List<Object> out = new ArrayList<>();
        for (ISeq s = events; s != null; s = s.next()) {
            // Every event gets the same resourceWithId, so all events of one resource share its
            // base fields.
            out.add(((IFn) transformEvent.getRawRoot()).invoke(s.first(), resourceWithId));
        }
        return LazilyPersistentVector.create(out);
    }
}
