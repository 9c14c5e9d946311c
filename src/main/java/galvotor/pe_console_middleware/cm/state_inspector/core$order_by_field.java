package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;

// The PDB field that orders event counts summarized by certname, resource (its title) or containing_class.
public final class core$order_by_field extends AFunction {
    @Override
    public Object invoke(Object summarizeBy) {
        // Only "resource" is renamed. Certname, containing_class and any other value pass
        // unchanged.
        return "resource".equals(summarizeBy) ? "resource_title" : summarizeBy;
    }
}
