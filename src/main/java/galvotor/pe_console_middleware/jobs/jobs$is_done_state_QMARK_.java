package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.PersistentHashSet;

// True for the job states that no longer change: stopped, finished, failed.
public final class jobs$is_done_state_QMARK_ extends AFunction {
    static final IPersistentSet DONE = PersistentHashSet.create("stopped", "finished", "failed");

    @Override
    public Object invoke(Object state) {
        // Match is exact on strings, so a keyword or a differently cased state counts as not done.
        return DONE.contains(state);
    }
}
