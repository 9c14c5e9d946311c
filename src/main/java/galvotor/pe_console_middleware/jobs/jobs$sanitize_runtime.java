package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;

import java.util.Locale;

// A node's run time in seconds for display, two decimals; "-" when it has none.
public final class jobs$sanitize_runtime extends AFunction {
    @Override
    public Object invoke(Object runTime) {
        // Locale.ROOT keeps a dot as the decimal mark: 1.5 gives "1.50" and 2 gives "2.00".
        return runTime instanceof Number ? String.format(Locale.ROOT, "%.2f", ((Number) runTime).doubleValue()) : "-";
    }
}
