package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The options of an outgoing request: its headers and, when given, its query parameters.
public final class core$build_request_options extends AFunction {
    @Override
    public Object invoke(Object headers, Object queryParams) {
        Object options = RT.map(RT.keyword(null, "headers"), headers);
        // Nil queryParams leaves :query-params out. An empty map is still added but adds nothing
        // to the URL.
        return queryParams == null ? options : RT.assoc(options, RT.keyword(null, "query-params"), queryParams);
    }
}
