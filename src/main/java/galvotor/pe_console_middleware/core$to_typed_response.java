/*
 * Builds the plain ring map that the JSON, text and streamed response helpers pass their output
 * to. Content-Type is its only header.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Ring response {:status :headers {"Content-Type" content-type} :body payload}.
public final class core$to_typed_response extends AFunction {
    @Override
    public Object invoke(Object payload, Object status, Object contentType) {
        return RT.map(RT.keyword(null, "status"), status, RT.keyword(null, "headers"), RT.map("Content-Type", contentType),
                RT.keyword(null, "body"), payload);
    }
}
