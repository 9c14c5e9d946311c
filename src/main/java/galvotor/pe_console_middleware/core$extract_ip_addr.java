package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The request's address trail: its x-forwarded-for header, then its remote address, comma-separated.
public final class core$extract_ip_addr extends AFunction {
    @Override
    public Object invoke(Object request) {
        Object forwarded = RT.get(RT.get(request, RT.keyword(null, "headers")), "x-forwarded-for");
        Object remote = RT.get(request, RT.keyword(null, "remote-addr"));
        // If either part is missing, the other is returned alone, and nil if both are. The header
        // key must be lower-case.
        return forwarded == null ? remote : remote == null ? forwarded : forwarded + ", " + remote;
    }
}
