package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

// Renames a UI event status to its PDB count name; other statuses stay as they are.
public final class core$rename_event_status_for_pdb extends AFunction {
    public static final Var eventStatusesToRename = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-statuses-to-rename-ui->pdb");

    @Override
    public Object invoke(Object eventStatus) {
        // An unmapped status, nil included, returns itself. Only the Var's root binding is read.
        return RT.get(eventStatusesToRename.getRawRoot(), eventStatus, eventStatus);
    }
}
