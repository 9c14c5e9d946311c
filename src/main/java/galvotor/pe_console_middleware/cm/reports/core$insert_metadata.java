package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The response body with :meta set to the request's params merged with metadata (metadata wins).
public final class core$insert_metadata extends AFunction {
    public static final Var merge = RT.var("clojure.core", "merge");

    @Override
    public Object invoke(Object responseBody, Object metadata, Object request) {
        // merge keeps the rightmost value when keys clash, so metadata overrides a request param
        // with the same name. Other body keys stay as they are.
        return RT.assoc(responseBody, RT.keyword(null, "meta"),
                ((IFn) merge.getRawRoot()).invoke(RT.get(request, RT.keyword(null, "params")), metadata));
    }
}
