package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// True when the request's content-type or accept header names application/json.
public final class core$json_QMARK_ extends AFunction {
    @Override
    public Object invoke(Object request) {
        Object headers = RT.get(request, RT.keyword(null, "headers"));
        // Ring gives header names lower-cased. A missing header prints as "null" and never
        // matches.
        return String.valueOf(RT.get(headers, "content-type")).contains("application/json")
                || String.valueOf(RT.get(headers, "accept")).contains("application/json");
    }
}
