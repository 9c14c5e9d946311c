package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;

// A load step with no definition that this namespace's code uses.
public final class core$fn__48313 extends AFunction {
    @Override
    public Object invoke() {
        // Returns nil; this step binds and changes nothing.
        return null;
    }
}
