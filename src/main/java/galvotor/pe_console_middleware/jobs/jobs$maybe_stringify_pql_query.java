package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// For a job run on a query given as an AST, replaces the query with its JSON string.
public final class jobs$maybe_stringify_pql_query extends AFunction {
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");
    public static final Var assocIn = RT.var("clojure.core", "assoc-in");

    @Override
    public Object invoke(Object job) {
        Object path = RT.vector(RT.keyword(null, "options"), RT.keyword(null, "scope"), RT.keyword(null, "query"));
        Object query = RT.get(RT.get(RT.get(job, RT.keyword(null, "options")), RT.keyword(null, "scope")), RT.keyword(null, "query"));
        // A query already held as a string is left alone, so a second pass never encodes it twice.
        if (query == null || query instanceof String) {
            return job;
        }
        return ((IFn) assocIn.getRawRoot()).invoke(job, path, ((IFn) writeStr.getRawRoot()).invoke(query));
    }
}
