package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// A finished or failed node's finish timestamp, else its timestamp; "-" for a node in any other state.
public final class jobs$extract_report_timestamp extends AFunction {
    @Override
    public Object invoke(Object entry) {
        Object state = RT.get(entry, RT.keyword(null, "state"));
        // Compared as strings, so a keyword state such as :finished gives "-".
        if (!"finished".equals(state) && !"failed".equals(state)) {
            return "-";
        }
        Object finished = RT.get(entry, RT.keyword(null, "finish_timestamp"));
        // finish_timestamp is preferred; the timestamp fallback may itself be nil.
        return finished != null ? finished : RT.get(entry, RT.keyword(null, "timestamp"));
    }
}
