package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// Gives a job a description: its own, else the one in its options, else "".
public final class jobs$ensure_description extends AFunction {
    static final Keyword DESCRIPTION = RT.keyword(null, "description");

    @Override
    public Object invoke(Object job) {
        Object description = RT.get(job, DESCRIPTION);
        // Only nil falls through, so an empty-string description on the job itself is kept.
        if (description == null) {
            description = RT.get(RT.get(job, RT.keyword(null, "options")), DESCRIPTION);
        }
        // After this step :description is never nil.
        return RT.assoc(job, DESCRIPTION, description == null ? "" : description);
    }
}
