package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;

// A predicate on a node state: the states named in a comma-separated filter, or every state without a filter.
public final class jobs$get_filter_matcher extends AFunction {
    public static final Var effectivelyEmpty = RT.var("galvotor.pe-console-middleware.jobs.jobs", "effectively-empty?");

    @Override
    public Object invoke(Object possibleFilter) {
        // Splits on commas and trims the spaces around them: " ready, failed " -> #{"ready"
        // "failed"}. A filter that is neither empty nor a string throws ClassCastException.
        IPersistentSet states = RT.booleanCast(((IFn) effectivelyEmpty.getRawRoot()).invoke(possibleFilter)) ? null
                : PersistentHashSet.create((Object[]) ((String) possibleFilter).trim().split("\\s*,\\s*"));
        return new AFunction() {
            @Override
            public Object invoke(Object state) {
                // Without a filter every state matches, nil included.
                return states == null || states.contains(state);
            }
        };
    }
}
