/*
 * Runs the namespace's setup before any of its definitions. It refers clojure.core, then requires
 * the two project namespaces whose Vars, such as write-csv and generate-hash-id, this namespace's
 * functions call.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The namespace's ns form: refers clojure.core and requires the core and filtering namespaces.
public final class core$loading__6789__auto____48155 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var require = RT.var("clojure.core", "require");

    @Override
    public Object invoke() {
        ((IFn) refer.getRawRoot()).invoke(Symbol.intern("clojure.core"));
        // Until this require runs, those Vars can be unbound, and calling them fails.
        return ((IFn) require.getRawRoot()).invoke(Symbol.intern("galvotor.pe-console-middleware.core"),
                Symbol.intern("galvotor.pe-console-middleware.cm.filtering"));
    }
}
