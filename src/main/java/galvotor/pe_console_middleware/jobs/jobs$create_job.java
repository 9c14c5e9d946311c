/*
 * Creates an orchestrator job from a console request. The body is parsed, fields with effectively
 * empty values are dropped, and the remaining map both picks the endpoint and becomes the request
 * body through maybe-create-payload. The original request is reused with its method forced to
 * POST, so its other entries reach make-request unchanged.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Posts the console's job, without its unfilled fields, to /command/task when it names a task, else /command/deploy.
public final class jobs$create_job extends AFunction {
    public static final Var parseInputStream = RT.var("galvotor.pe-console-middleware.core", "parse-input-stream");
    public static final Var makeRequest = RT.var("galvotor.pe-console-middleware.core", "make-request");
    public static final Var effectivelyEmpty = RT.var("galvotor.pe-console-middleware.jobs.jobs", "effectively-empty?");
    public static final Var maybeCreatePayload = RT.var("galvotor.pe-console-middleware.jobs.jobs", "maybe-create-payload");
    static final Keyword BODY = RT.keyword(null, "body");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object originalRequest) {
        Object body = ((IFn) parseInputStream.getRawRoot()).invoke(RT.get(originalRequest, BODY), true);
        ITransientMap payload = PersistentArrayMap.EMPTY.asTransient();
        // Iterating a map yields its entries; a nil body gives an empty payload and so a deploy
        // command.
        for (ISeq s = RT.seq(body); s != null; s = s.next()) {
            IMapEntry field = (IMapEntry) s.first();
            if (!RT.booleanCast(((IFn) effectivelyEmpty.getRawRoot()).invoke(field.val()))) {
                payload = payload.assoc(field.key(), field.val());
            }
        }
        Object filled = payload.persistent();
        // Only a task that survived the filter picks /command/task; a blank task string was
        // dropped above and falls back to deploy.
        String command = RT.get(filled, RT.keyword(null, "task")) != null ? "/command/task" : "/command/deploy";
        Object request = RT.assoc(RT.assoc(originalRequest, RT.keyword(null, "request-method"), RT.keyword(null, "post")),
                BODY, ((IFn) maybeCreatePayload.getRawRoot()).invoke(filled));
        // The command path is appended directly to the orchestrator URL.
        return ((IFn) makeRequest.getRawRoot()).invoke(httpAsyncClient, orchestratorUrl + command, request);
    }
}
