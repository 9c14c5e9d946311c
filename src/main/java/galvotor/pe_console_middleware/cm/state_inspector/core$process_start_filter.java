package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;

import java.time.Instant;

// Turns the start filter, seconds since the epoch, into an ISO 8601 time; 0 (or none) means the latest report, nil.
public final class core$process_start_filter extends AFunction {
    @Override
    public Object invoke(Object startFilter) {
        // Non-numeric text throws NumberFormatException.
        long seconds = startFilter == null ? 0 : Long.parseLong(startFilter.toString());
        // Example: 60 gives "1970-01-01T00:01:00Z".
        return seconds == 0 ? null : Instant.ofEpochSecond(seconds).toString();
    }
}
