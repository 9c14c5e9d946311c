package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// JSON ring response of an error's {:kind :msg :details}, status from the data or 500; kind is used unless the data has kind and msg.
public final class core$handle_errors extends AFunction {
    public static final Var toJsonResponse = RT.var("galvotor.pe-console-middleware.core", "to-json-response");

    @Override
    public Object invoke(Object exceptionData, Object kind) {
        Keyword kindKey = RT.keyword(null, "kind");
        Keyword msgKey = RT.keyword(null, "msg");
        Object dataKind = RT.get(exceptionData, kindKey);
        Object msg = RT.get(exceptionData, msgKey);
        // The data's own kind wins only when it also has a msg. Otherwise the caller's kind labels
        // the fallback message, e.g. {:kind :x} alone gets the kind argument.
        Object payload = RT.map(kindKey, dataKind != null && msg != null ? dataKind : kind, msgKey, msg == null ? "An unexpected error occurred" : msg,
                RT.keyword(null, "details"), RT.get(exceptionData, RT.keyword(null, "details")));
        // The status is 500 only when :status is absent from the data.
        return ((IFn) toJsonResponse.getRawRoot()).invoke(payload, RT.get(exceptionData, RT.keyword(null, "status"), 500L));
    }
}
