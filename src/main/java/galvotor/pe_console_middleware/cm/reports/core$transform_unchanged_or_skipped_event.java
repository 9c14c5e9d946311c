/*
 * Copies a resource's fields into an Ember event map under camelCase keys; transform-event reuses
 * this map as the base that the event's fields are merged over.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.function.Function;

// The Ember event of a resource (PDB fields plus its :id) without events: "skipped" or "unchanged".
public final class core$transform_unchanged_or_skipped_event extends AFunction {
    @Override
    public Object invoke(Object resource) {
        Function<String, Object> f = k -> RT.get(resource, RT.keyword(null, k));
        // Status is "skipped" only when :skipped is truthy; nil, false or a missing key give
        // "unchanged". The :id must already be on the resource, as transform-resource-events sets
        // it.
        return RT.map(RT.keyword(null, "id"), f.apply("id"), RT.keyword(null, "resourceType"), f.apply("resource_type"),
                RT.keyword(null, "resourceTitle"), f.apply("resource_title"),
                RT.keyword(null, "status"), RT.booleanCast(f.apply("skipped")) ? "skipped" : "unchanged",
                RT.keyword(null, "file"), f.apply("file"), RT.keyword(null, "line"), f.apply("line"),
                RT.keyword(null, "containmentPath"), f.apply("containment_path"), RT.keyword(null, "timestamp"), f.apply("timestamp"));
    }
}
