/*
 * Checks the id against a fixed list of eight filter names and returns it unchanged when it
 * matches, so callers can use the result directly.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

import java.util.Arrays;

// Returns the event filter id when valid, else throws ex-info :invalid-event-filter (400).
public final class core$validate_event_filter_id extends AFunction {
    @Override
    public Object invoke(Object eventFilterId) {
        // contains uses equals, so only these exact lowercase strings pass; keywords, other case
        // variants and nil are rejected.
        if (Arrays.asList("all", "success", "corrective", "intentional", "failure", "noop", "skipped", "unchanged").contains(eventFilterId)) {
            return eventFilterId;
        }
        // The ex-info data carries :kind, a :msg naming the bad value, :status 400 and the
        // rejected value under :details for the error handler.
        throw new ExceptionInfo("Invalid event filter id", RT.map(RT.keyword(null, "kind"), RT.keyword(null, "invalid-event-filter"),
                RT.keyword(null, "msg"), "Invalid event filter id: " + eventFilterId, RT.keyword(null, "status"), 400L,
                RT.keyword(null, "details"), eventFilterId));
    }
}
