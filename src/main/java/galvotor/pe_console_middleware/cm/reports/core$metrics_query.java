package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.RT;

// PDB query extracting the fields transform-metrics reads from the report with hash id.
public final class core$metrics_query extends AFunction {
    @Override
    public Object invoke(Object id) {
        // This field list must include every key transform-metrics reads. A field left out here
        // reaches it as absent.
        return RT.vector("extract", RT.vector("producer", "environment", "receive_time", "start_time", "producer_timestamp",
                "end_time", "configuration_version", "hash", "catalog_uuid", "cached_catalog_status", "metrics"),
                RT.vector("=", "hash", id));
    }
}
