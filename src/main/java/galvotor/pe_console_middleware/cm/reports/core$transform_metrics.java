/*
 * Builds the metrics view of one PDB report. The report's :metrics :data is nested with
 * structure-metrics, and the "time" category of that nested map goes to structure-time-metrics for
 * the sorted list.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.function.Function;

// A PDB report's metrics fields in Ember format: camelCase fields, nested :metrics and sorted :timeMetrics.
public final class core$transform_metrics extends AFunction {
    public static final Var structureMetrics = RT.var("galvotor.pe-console-middleware.cm.reports.core", "structure-metrics");
    public static final Var structureTimeMetrics = RT.var("galvotor.pe-console-middleware.cm.reports.core", "structure-time-metrics");

    @Override
    public Object invoke(Object report) {
        Function<String, Object> f = k -> RT.get(report, RT.keyword(null, k));
        // A report without :metrics or :data passes nil, which structure-metrics turns into an
        // empty map, so the later "time" lookup gives nil and :timeMetrics becomes an empty
        // vector.
        Object m = ((IFn) structureMetrics.getRawRoot()).invoke(RT.get(f.apply("metrics"), RT.keyword(null, "data")));
        // The Ember :id is the report's hash, and cached_catalog_status is renamed to
        // :cachedCatalog. :timeMetrics looks up the string "time" because structure-metrics keys
        // by the category value as given.
        return RT.map(RT.keyword(null, "id"), f.apply("hash"), RT.keyword(null, "producer"), f.apply("producer"),
                RT.keyword(null, "environment"), f.apply("environment"), RT.keyword(null, "receiveTime"), f.apply("receive_time"),
                RT.keyword(null, "startTime"), f.apply("start_time"), RT.keyword(null, "endTime"), f.apply("end_time"),
                RT.keyword(null, "producerTimestamp"), f.apply("producer_timestamp"),
                RT.keyword(null, "configurationVersion"), f.apply("configuration_version"),
                RT.keyword(null, "catalogUuid"), f.apply("catalog_uuid"), RT.keyword(null, "cachedCatalog"), f.apply("cached_catalog_status"),
                RT.keyword(null, "metrics"), m,
                RT.keyword(null, "timeMetrics"), ((IFn) structureTimeMetrics.getRawRoot()).invoke(RT.get(m, "time")));
    }
}
