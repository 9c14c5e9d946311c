package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IPersistentCollection;
import clojure.lang.RT;

// Appends ["=", "certname", certname] to a PDB query when a certname is given.
public final class core$certname_query extends AFunction {
    @Override
    public Object invoke(Object query, Object certname) {
        // Only nil skips the condition; any other value is matched exactly.
        return certname == null ? query : RT.conj((IPersistentCollection) query, RT.vector("=", "certname", certname));
    }
}
