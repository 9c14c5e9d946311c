package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A PDB log entry (time, level, message, source, tags, file, line) with its Ember :id.
public final class core$transform_log extends AFunction {
    public static final Var generateLogUniqueId = RT.var("galvotor.pe-console-middleware.cm.reports.core", "generate-log-unique-id");

    @Override
    public Object invoke(Object log, Object report, Object index) {
        // The id comes from the report and the entry's position in it; every other field stays as
        // PDB sent it.
        return RT.assoc(log, RT.keyword(null, "id"), ((IFn) generateLogUniqueId.getRawRoot()).invoke(report, index));
    }
}
