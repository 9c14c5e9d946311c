/*
 * Reshapes one orchestrator job for the console: enforce_environment inside options is renamed
 * enforceEnvironment, id takes the job's name, owner and environment collapse to the owner's id
 * and the environment's name, and node_count is copied to affectedNodesCount. Then a description
 * and a type are filled in, and select-keys drops every key not in valid-response-job-keys.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Renames an orchestrator job's keys for the console and keeps only valid-response-job-keys.
public final class jobs$format_job_keys extends AFunction {
    public static final Var ensureDescription = RT.var("galvotor.pe-console-middleware.jobs.jobs", "ensure-description");
    public static final Var determineJobType = RT.var("galvotor.pe-console-middleware.jobs.jobs", "determine-job-type");
    public static final Var validResponseJobKeys = RT.var("galvotor.pe-console-middleware.jobs.jobs", "valid-response-job-keys");
    public static final Var selectKeys = RT.var("clojure.core", "select-keys");
    static final Keyword ID = RT.keyword(null, "id");
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword OWNER = RT.keyword(null, "owner");
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword OPTIONS = RT.keyword(null, "options");
    static final Keyword ENFORCE = RT.keyword(null, "enforce_environment");

    @Override
    public Object invoke(Object job) {
        // The cast expects options to be a map or nil; a job without options keeps nil.
        IPersistentMap options = (IPersistentMap) RT.get(job, OPTIONS);
        if (options != null && options.containsKey(ENFORCE)) {
            // The value is read from the old options, so a false or nil value survives the rename;
            // without the key nothing is added.
            options = options.without(ENFORCE).assoc(RT.keyword(null, "enforceEnvironment"), options.valAt(ENFORCE));
        }
        Object formatted = RT.assoc(RT.assoc(RT.assoc(RT.assoc(RT.assoc(job,
                ID, RT.get(job, NAME)),
                OWNER, RT.get(RT.get(job, OWNER), ID)),
                ENVIRONMENT, RT.get(RT.get(job, ENVIRONMENT), NAME)),
                RT.keyword(null, "affectedNodesCount"), RT.get(job, RT.keyword(null, "node_count"))),
                OPTIONS, options);
        formatted = ((IFn) ensureDescription.getRawRoot()).invoke(formatted);
        // The type is derived after ensure-description, from the rewritten job, so
        // determine-job-type still sees the options' task.
        formatted = RT.assoc(formatted, RT.keyword(null, "type"), ((IFn) determineJobType.getRawRoot()).invoke(formatted));
        // Any key added above must be listed in valid-response-job-keys or it is dropped here;
        // node_count, for one, stays in the map until this step.
        return ((IFn) selectKeys.getRawRoot()).invoke(formatted, validResponseJobKeys.getRawRoot());
    }
}
