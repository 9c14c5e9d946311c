/*
 * Looks up a node's report for one job through the reports endpoint and returns the first match's
 * hash.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// Asks PDB for the report that a node sent during a job and returns its hash (nil when there is none).
public final class jobs$get_job_node_report extends AFunction {
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object httpAsyncCertClient, Object pdbHost, Object jobId, Object certname) {
        // This call uses the certificate client and empty headers, not the user's token, and its
        // paths are relative to /pdb/query/v4.
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(pdbHost + "/pdb/query/v4",
                PersistentArrayMap.EMPTY, httpAsyncCertClient);
        // The query is the JSON array ["and", ["=", "certname", certname], ["=", "job_id",
        // jobId]], sent as the query parameter.
        Object query = ((IFn) writeStr.getRawRoot()).invoke(
                RT.vector("and", RT.vector("=", "certname", certname), RT.vector("=", "job_id", jobId)));
        Object reports = caller.invoke(RT.keyword(null, "get"), "/reports", true, RT.map(RT.keyword(null, "query"), query));
        // Only the first report is used; with no reports, first gives nil and so does the hash.
        return RT.get(RT.first(reports), RT.keyword(null, "hash"));
    }
}
