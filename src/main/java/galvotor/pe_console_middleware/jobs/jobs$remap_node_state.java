package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

// The console's state for an orchestrator node state: ready is new, stopping is running, stopped is skipped.
public final class jobs$remap_node_state extends AFunction {
    static final IPersistentMap UI_STATES = RT.map("ready", "new", "stopping", "running", "stopped", "skipped");

    @Override
    public Object invoke(Object state) {
        // States not in the map pass through unchanged, e.g. "failed" stays "failed".
        return UI_STATES.valAt(state, state);
    }
}
