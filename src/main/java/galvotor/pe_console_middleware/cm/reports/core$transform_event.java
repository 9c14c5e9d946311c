/*
 * Takes the resource-level Ember fields from transform-unchanged-or-skipped-event and merges the
 * event's own fields over them, renaming snake_case PDB keys such as old_value and
 * corrective_change to camelCase.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.function.Function;

// An Ember event: the resource's fields merged with the event's, its id a hash of the resource id and property.
public final class core$transform_event extends AFunction {
    public static final Var transformUnchangedOrSkippedEvent = RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-unchanged-or-skipped-event");
    public static final Var generateHashId = RT.var("galvotor.pe-console-middleware.core", "generate-hash-id");
    public static final Var merge = RT.var("clojure.core", "merge");

    @Override
    public Object invoke(Object event, Object resource) {
        Function<String, Object> f = k -> RT.get(event, RT.keyword(null, k));
        // The id is the value generate-hash-id returns for the resource's :id and the event's
        // property. transform-resource-events has already set that :id before calling here.
        Object id = ((IFn) generateHashId.getRawRoot()).invoke(RT.get(resource, RT.keyword(null, "id")), f.apply("property"));
        // merge lets the later map win, so the event's :id and :status replace the resource's id
        // and its "skipped"/"unchanged" status, while resourceType, file, line and the rest come
        // from the resource.
        return ((IFn) merge.getRawRoot()).invoke(((IFn) transformUnchangedOrSkippedEvent.getRawRoot()).invoke(resource), RT.map(
                RT.keyword(null, "id"), id, RT.keyword(null, "status"), f.apply("status"),
                RT.keyword(null, "property"), f.apply("property"), RT.keyword(null, "oldValue"), f.apply("old_value"),
                RT.keyword(null, "newValue"), f.apply("new_value"), RT.keyword(null, "message"), f.apply("message"),
                RT.keyword(null, "correctiveChange"), f.apply("corrective_change")));
    }
}
