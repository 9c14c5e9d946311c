package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Hashes an event counts record's subject type, resource type and title into its id.
public final class core$event_counts_uid extends AFunction {
    public static final Var generateHashId = RT.var("galvotor.pe-console-middleware.core", "generate-hash-id");

    @Override
    public Object invoke(Object record) {
        // A record without :subject still passes nil type and title to generate-hash-id.
        Object subject = RT.get(record, RT.keyword(null, "subject"));
        // Keep this argument order, because the id is built from these three values in this
        // sequence.
        return ((IFn) generateHashId.getRawRoot()).invoke(RT.get(record, RT.keyword(null, "subject_type")),
                RT.get(subject, RT.keyword(null, "type")), RT.get(subject, RT.keyword(null, "title")));
    }
}
