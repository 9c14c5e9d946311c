/*
 * Returns a function of a writer that, only when called, parses the orchestrator's nodes body and
 * writes the node list as JSON under "nodes", each node gaining an id and a jobId.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// A writer fn that reads the orchestrator's nodes body and writes {"nodes": [...]}, each node with an id and its job id.
public final class jobs$build_job_nodes_payload extends AFunction {
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var write = RT.var("clojure.data.json", "write");
    static final Keyword NAME = RT.keyword(null, "name");

    @Override
    public Object invoke(Object body, Object jobId) {
        return new AFunction() {
            @Override
            public Object invoke(Object writer) {
                // Parsing happens inside the writer function, so the input stream is read only
                // when the response is written; the true flag is passed on as given.
                Object parsed = ((IFn) parseInputStream.getRawRoot()).invoke(body, true);
                ITransientCollection nodes = PersistentVector.EMPTY.asTransient();
                // A missing or empty items list yields {"nodes": []}.
                for (ISeq s = RT.seq(RT.get(parsed, RT.keyword(null, "items"))); s != null; s = s.next()) {
                    Object node = s.first();
                    // Job 42 with a node named web01 gives the id "42:web01"; a node without a
                    // name gives "42:null", since string concatenation turns null into "null".
                    nodes = nodes.conj(RT.assoc(RT.assoc(node, RT.keyword(null, "id"), jobId + ":" + RT.get(node, NAME)),
                            RT.keyword(null, "jobId"), jobId));
                }
                return ((IFn) write.getRawRoot()).invoke(RT.map(RT.keyword(null, "nodes"), nodes.persistent()), writer);
            }
        };
    }
}
