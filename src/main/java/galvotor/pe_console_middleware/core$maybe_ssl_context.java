package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

// {:ssl-context ctx} when an SSL context is given, otherwise {}.
public final class core$maybe_ssl_context extends AFunction {
    @Override
    public Object invoke(Object sslContext) {
        // Returns a map to merge into options, so a nil context adds no :ssl-context key.
        return sslContext == null ? PersistentArrayMap.EMPTY : RT.map(RT.keyword(null, "ssl-context"), sslContext);
    }
}
