/*
 * Runs the namespace's setup: it refers all of clojure.core, then requires clojure.data.json and
 * the core namespace. The Vars that the functions here resolve by name are then bound before any
 * of them is called.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The namespace's ns form: refers clojure.core and requires the libraries its functions call.
public final class jobs$loading__6789__auto____49034 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        return ((IFn) require.getRawRoot()).invoke(Symbol.intern("clojure.data.json"),
                Symbol.intern("galvotor.pe-console-middleware.core"));
    }
}
