package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;

// A load step with no definition that this namespace's code uses.
public final class jobs$fn__49201 extends AFunction {
    @Override
    public Object invoke() {
        // Always returns nil and changes no state.
        return null;
    }
}
