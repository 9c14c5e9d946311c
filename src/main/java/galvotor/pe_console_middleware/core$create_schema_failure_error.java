package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The ex-info data of a body that fails its schema: kind :schema-violation, status 400, the failures as :details.
public final class core$create_schema_failure_error extends AFunction {
    @Override
    public Object invoke(Object schemaFailures, Object msg) {
        // status is the long 400, like the other statuses stored as longs. msg is used as given,
        // nil included.
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "schema-violation"), RT.keyword(null, "msg"), msg,
                RT.keyword(null, "status"), 400L, RT.keyword(null, "details"), schemaFailures);
    }
}
