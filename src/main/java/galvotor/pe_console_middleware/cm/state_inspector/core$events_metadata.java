package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Merges the event counts metadata, when there is one, into the /events metadata.
public final class core$events_metadata extends AFunction {
    public static final Var merge = RT.var("clojure.core", "merge");

    @Override
    public Object invoke(Object eventsMetadata, Object eventCountsMeta) {
        // On a shared key the counts value wins. A nil counts map leaves the events metadata
        // unchanged.
        return ((IFn) merge.getRawRoot()).invoke(eventsMetadata, eventCountsMeta);
    }
}
