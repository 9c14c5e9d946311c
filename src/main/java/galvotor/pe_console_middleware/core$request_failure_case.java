package galvotor.pe_console_middleware;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// The ex-info data of a request that answered with a failing status: the endpoint and its error body go in :details.
public final class core$request_failure_case extends AFunction {
    @Override
    public Object invoke(Object fullPath, Object response) {
        return invoke(fullPath, response, null);
    }

    @Override
    public Object invoke(Object fullPath, Object response, Object requestType) {
        Object status = RT.get(response, RT.keyword(null, "status"));
        // A method puts its upper-cased name first, e.g. "GET request to ... failed with status
        // 404".
        String method = requestType == null ? "" : ((Keyword) requestType).getName().toUpperCase() + " ";
        // handle-pdb-classifier-error matches :details :endpoint against the server prefixes.
        return RT.map(RT.keyword(null, "kind"), RT.keyword(null, "request-failure"),
                RT.keyword(null, "msg"), method + "request to " + fullPath + " failed with status " + status,
                RT.keyword(null, "status"), status,
                RT.keyword(null, "details"), RT.map(RT.keyword(null, "endpoint"), fullPath,
                        RT.keyword(null, "body"), RT.get(response, RT.keyword(null, "body"))));
    }
}
