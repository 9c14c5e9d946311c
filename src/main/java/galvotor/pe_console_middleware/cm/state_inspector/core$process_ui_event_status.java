/*
 * Maps each UI status name to a fixed pair of PDB status and corrective flag, which the caller
 * merges into its query parameters.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.RT;

// Converts a UI event status to {:status pdb-status :corrective_change true/false, or nil when it does not apply}.
public final class core$process_ui_event_status extends AFunction {
    @Override
    public Object invoke(Object eventStatus) {
        // String.valueOf turns nil into "null", which falls to the default, so nil and any unknown
        // name both give status "all".
        Object[] pdb = switch (String.valueOf(eventStatus)) {
            case "intentionalChanges" -> new Object[] {"success", false};
            case "correctiveChanges" -> new Object[] {"success", true};
            case "intentionalNoops" -> new Object[] {"noop", false};
            case "correctiveNoops" -> new Object[] {"noop", true};
            // Failures and skips have no intentional or corrective split, so the flag is nil.
            case "failures" -> new Object[] {"failure", null};
            case "skips" -> new Object[] {"skipped", null};
            default -> new Object[] {"all", null};
        };
        // The map holds both keys even when corrective_change is nil.
        return RT.map(RT.keyword(null, "status"), pdb[0], RT.keyword(null, "corrective_change"), pdb[1]);
    }
}
