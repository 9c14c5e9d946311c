/*
 * Shapes the orchestrator's job list: each item goes through format-job-keys, and meta combines
 * total, limit and offset from the body's pagination with the caller's orderBy, order, type and
 * task.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// The orchestrator's job list as ember-data takes it: {:jobs [formatted jobs] :meta {paging, order, filters}}.
public final class jobs$build_jobs_payload extends AFunction {
    public static final Var formatJobKeys = RT.var("galvotor.pe-console-middleware.jobs.jobs", "format-job-keys");
    public static final Var mapv = RT.var("clojure.core", "mapv");
    static final Keyword TOTAL = RT.keyword(null, "total");
    static final Keyword LIMIT = RT.keyword(null, "limit");
    static final Keyword OFFSET = RT.keyword(null, "offset");

    @Override
    public Object invoke(Object body, Object orderBy, Object order, Object type, Object task) {
        Object pagination = RT.get(body, RT.keyword(null, "pagination"));
        // mapv returns a vector, so jobs is an empty vector rather than nil when items is missing.
        Object jobs = ((IFn) mapv.getRawRoot()).invoke(formatJobKeys.getRawRoot(), RT.get(body, RT.keyword(null, "items")));
        // A body without pagination gives nil total, limit and offset rather than an error,
        // because RT.get on nil returns nil.
        return RT.map(RT.keyword(null, "jobs"), jobs, RT.keyword(null, "meta"), RT.map(
                TOTAL, RT.get(pagination, TOTAL), LIMIT, RT.get(pagination, LIMIT), OFFSET, RT.get(pagination, OFFSET),
                RT.keyword(null, "orderBy"), orderBy, RT.keyword(null, "order"), order,
                RT.keyword(null, "type"), type, RT.keyword(null, "task"), task));
    }
}
