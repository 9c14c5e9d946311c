package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Sets the Content-Type of outgoing headers to JSON.
public final class core$content_type__GT_json extends AFunction {
    @Override
    public Object invoke(Object incomingHeaders) {
        // The key is exactly "Content-Type". A differently cased key already in the map stays
        // alongside it.
        return RT.assoc(incomingHeaders, "Content-Type", "application/json");
    }
}
