/*
 * Adds this namespace's symbol to the set held by *loaded-libs*, as namespace loading does, so a
 * later require treats it as loaded.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds this namespace to clojure.core/*loaded-libs*.
public final class jobs$fn__49066 extends AFunction {
    public static final Var commute = RT.var("clojure.core", "commute");
    public static final Var loadedLibs = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conj = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        // loadedLibs.get() yields the ref itself, commute must run inside a transaction, and conj
        // leaves the set unchanged when the symbol is present.
        return ((IFn) commute.getRawRoot()).invoke(loadedLibs.get(), conj.getRawRoot(),
                Symbol.intern("galvotor.pe-console-middleware.jobs.jobs"));
    }
}
