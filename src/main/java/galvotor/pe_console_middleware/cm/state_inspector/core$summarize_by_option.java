package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Adds the summarize_by option to the PDB query options.
public final class core$summarize_by_option extends AFunction {
    @Override
    public Object invoke(Object options, Object summarizeBy) {
        // A nil summarizeBy is still set, as :summarize_by nil. An existing value is replaced.
        return RT.assoc(options, RT.keyword(null, "summarize_by"), summarizeBy);
    }
}
