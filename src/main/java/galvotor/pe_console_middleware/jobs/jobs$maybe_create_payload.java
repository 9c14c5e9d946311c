package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// The JSON body of a command to the orchestrator, or nil when the payload holds nothing.
public final class jobs$maybe_create_payload extends AFunction {
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object payload) {
        // nil and an empty map both give nil, so an empty payload sends no body instead of "{}".
        return RT.seq(payload) == null ? null : ((IFn) writeStr.getRawRoot()).invoke(payload);
    }
}
