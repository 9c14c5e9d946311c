package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Names a PDB event status, told apart by the corrective_change flag, for a CSV export.
public final class core$export_event_status extends AFunction {
    @Override
    public Object invoke(Object eventStatus, Object correctiveChange) {
        // Any truthy corrective_change counts as Corrective; nil or false gives Intentional.
        String kind = RT.booleanCast(correctiveChange) ? "Corrective" : "Intentional";
        // String.valueOf turns nil into "null", which reaches default and returns nil. Unknown
        // statuses pass through.
        return switch (String.valueOf(eventStatus)) {
            case "success" -> kind + " change";
            case "noop" -> kind + " no-op";
            case "failure" -> "Failure";
            case "skipped" -> "Skipped";
            default -> eventStatus;
        };
    }
}
