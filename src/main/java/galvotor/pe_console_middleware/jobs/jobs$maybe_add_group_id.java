package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// For a job run on a node group, adds the group's id as :nodeGroup, the relationship key ember-data reads.
public final class jobs$maybe_add_group_id extends AFunction {
    @Override
    public Object invoke(Object job) {
        Object scope = RT.get(RT.get(job, RT.keyword(null, "options")), RT.keyword(null, "scope"));
        Object group = RT.get(scope, RT.keyword(null, "node_group"));
        // A job without options, scope or group comes back unchanged, without a :nodeGroup key.
        return group == null ? job : RT.assoc(job, RT.keyword(null, "nodeGroup"), group);
    }
}
