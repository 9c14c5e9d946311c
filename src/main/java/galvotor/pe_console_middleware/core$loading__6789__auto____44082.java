/*
 * Runs when the namespace loads. It refers clojure.core, then requires the string, JSON, CSV and
 * spec libraries whose vars the other functions look up.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The namespace's ns form: refers clojure.core and requires the libraries its functions call.
public final class core$loading__6789__auto____44082 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        // These libraries must be loaded before vars such as clojure.data.json/write-str are
        // called, or those vars stay unbound.
        return ((IFn) require.getRawRoot()).invoke(Symbol.intern("clojure.string"), Symbol.intern("clojure.data.json"),
                Symbol.intern("clojure.data.csv"), Symbol.intern("clojure.spec.alpha"));
    }
}
