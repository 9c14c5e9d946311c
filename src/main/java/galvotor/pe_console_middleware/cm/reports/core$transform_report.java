/*
 * Maps one PDB report to the shape reports-int asks for: a positional vector when csv is truthy,
 * else a camelCase map. Both paths first nest the report's metric data with structure-metrics, so
 * the CSV counts and the map's :metrics come from the same structure.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.function.Function;

// Turns a PDB report into a CSV row (columns as csv-data's header) or an Ember report map.
public final class core$transform_report extends AFunction {
    public static final Var structureMetrics = RT.var("galvotor.pe-console-middleware.cm.reports.core", "structure-metrics");

    @Override
    public Object invoke(Object csv, Object report) {
        Function<String, Object> f = k -> RT.get(report, RT.keyword(null, k));
        Object m = ((IFn) structureMetrics.getRawRoot()).invoke(RT.get(f.apply("metrics"), RT.keyword(null, "data")));
        if (RT.booleanCast(csv)) {
            // Resource counts come from the "resources" category. A missing category makes every
            // nested lookup return nil, so absent counts become empty cells instead of errors.
            Object resourceMetrics = RT.get(m, "resources");
            // The column order is fixed: hash, end_time, certname, status, job_id, noop,
            // noop_pending, failed, changed, skipped and total resources, total time, environment,
            // corrective_change, cached_catalog_status. Any change must stay in step with
            // csv-data's header.
            return RT.vector(f.apply("hash"), f.apply("end_time"), f.apply("certname"), f.apply("status"),
                    f.apply("job_id"), f.apply("noop"), f.apply("noop_pending"), RT.get(resourceMetrics, "failed"),
                    RT.get(resourceMetrics, "changed"), RT.get(resourceMetrics, "skipped"), RT.get(resourceMetrics, "total"),
                    RT.get(RT.get(m, "time"), "total"), f.apply("environment"), f.apply("corrective_change"),
                    f.apply("cached_catalog_status"));
        }
        // The map keeps the whole nested metrics map, not just the resource counts that the CSV
        // row picks out; end_time becomes :reportedAt and certname becomes :nodeName.
        return RT.map(RT.keyword(null, "id"), f.apply("hash"), RT.keyword(null, "reportedAt"), f.apply("end_time"),
                RT.keyword(null, "nodeName"), f.apply("certname"), RT.keyword(null, "status"), f.apply("status"),
                RT.keyword(null, "jobId"), f.apply("job_id"), RT.keyword(null, "noop"), f.apply("noop"),
                RT.keyword(null, "noopPending"), f.apply("noop_pending"),
                RT.keyword(null, "correctiveChange"), f.apply("corrective_change"),
                RT.keyword(null, "cachedCatalog"), f.apply("cached_catalog_status"),
                RT.keyword(null, "environment"), f.apply("environment"), RT.keyword(null, "metrics"), m);
    }
}
