package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The mime type of a ring response's content-type header, without parameters and lower-cased; nil without the header.
public final class core$extract_mime_type extends AFunction {
    @Override
    public Object invoke(Object response) {
        Object contentType = RT.get(RT.get(response, RT.keyword(null, "headers")), "content-type");
        // "Application/JSON; charset=utf-8" gives "application/json". The header key must be
        // exactly "content-type".
        return contentType == null ? null : contentType.toString().split(";")[0].trim().toLowerCase();
    }
}
