package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Reads a JSON string with keyword keys; input that is not JSON comes back unchanged.
public final class core$safe_json_decode extends AFunction {
    public static final Var readStr = RT.var("clojure.data.json", "read-str");
    public static final Var keyword = RT.var("clojure.core", "keyword");

    @Override
    public Object invoke(Object potentialJson) {
        try {
            return ((IFn) readStr.getRawRoot()).invoke(potentialJson, RT.keyword(null, "key-fn"), keyword.getRawRoot());
        } catch (Exception e) {
            // Any failure, non-string input included, returns the input unchanged. Valid JSON
            // scalars such as "42" decode to their values.
            return potentialJson;
        }
    }
}
