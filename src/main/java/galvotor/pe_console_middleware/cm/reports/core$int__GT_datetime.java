package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.AFunction;

import java.time.Instant;

// Seconds since the epoch (a number or its string) to an ISO 8601 UTC timestamp, as PDB uses.
public final class core$int__GT_datetime extends AFunction {
    @Override
    public Object invoke(Object timestamp) {
        // Non-integer text throws NumberFormatException. The output is precise to the second and
        // ends in Z.
        return Instant.ofEpochSecond(Long.parseLong(String.valueOf(timestamp))).toString();
    }
}
