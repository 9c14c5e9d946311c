/*
 * Tells PDB failures from classifier failures by the prefix of the :details :endpoint, then sends
 * rewritten data to handle-errors. Endpoints of any other server fall back to a generic service
 * error.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Returns a function of ex-info data answering with an error that names the server (PDB or classifier) of its endpoint.
public final class core$handle_pdb_classifier_error extends AFunction {
    public static final Var handleErrors = RT.var("galvotor.pe-console-middleware.core", "handle-errors");
    public static final Var maybeExtractErrorOnly = RT.var("galvotor.pe-console-middleware.core", "maybe-extract-error-only");

    @Override
    public Object invoke(Object pdbServer, Object classifierServer) {
        return new AFunction() {
            @Override
            public Object invoke(Object data) {
                Object details = RT.get(data, RT.keyword(null, "details"));
                // A missing endpoint becomes the text "null" here.
                String endpoint = "" + RT.get(details, RT.keyword(null, "endpoint"));
                boolean pdb = endpoint.startsWith("" + pdbServer);
                if (!pdb && !endpoint.startsWith("" + classifierServer)) {
                    // Here the data keeps its own :kind only when it also has a :msg; otherwise
                    // :service-error is used.
                    return ((IFn) handleErrors.getRawRoot()).invoke(data, RT.keyword(null, "service-error"));
                }
                Keyword msgKey = RT.keyword(null, "msg");
                Object error = ((IFn) maybeExtractErrorOnly.getRawRoot()).invoke(RT.get(details, RT.keyword(null, "body")));
                // A string error is used as is; a map gives its :msg, or else the data's own :msg.
                Object text = error instanceof String ? error : RT.get(error, msgKey, RT.get(data, msgKey));
                Keyword kind = RT.keyword(null, pdb ? "pdb-error" : "classifier-error");
                // Both :kind and :msg are now non-nil, so handle-errors keeps the data's kind.
                return ((IFn) handleErrors.getRawRoot()).invoke(RT.assoc(RT.assoc(data, RT.keyword(null, "kind"), kind),
                        msgKey, (pdb ? "PDB error: " : "Classifier error: ") + text), kind);
            }
        };
    }
}
