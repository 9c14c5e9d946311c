/*
 * Each polling round makes one events request and, when that comes back empty before the deadline,
 * one job request to read the current state.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Long-polls a job's events from event-id on: asks every events-polling-interval-ms until there are events,
// the job is done, or 30 seconds have passed, and returns the orchestrator's last answer.
public final class jobs$get_job_events extends AFunction {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    public static final Var requestHeadersWithToken = RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token");
    public static final Var apiAsyncClientCaller = RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller");
    public static final Var buildOrchestratorJobFullPath = RT.var(NS, "build-orchestrator-job-full-path");
    public static final Var effectivelyEmpty = RT.var(NS, "effectively-empty?");
    public static final Var internalGetJob = RT.var(NS, "internal-get-job");
    public static final Var getCurrentJobState = RT.var(NS, "get-current-job-state");
    public static final Var isDoneState = RT.var(NS, "is-done-state?");
    public static final Var eventsPollingIntervalMs = RT.var(NS, "events-polling-interval-ms");

    @Override
    public Object invoke(Object httpAsyncClient, Object orchestratorUrl, Object originalRequest, Object jobId, Object eventId) {
        IFn caller = (IFn) ((IFn) apiAsyncClientCaller.getRawRoot()).invoke(
                ((IFn) buildOrchestratorJobFullPath.getRawRoot()).invoke(orchestratorUrl, jobId),
                ((IFn) requestHeadersWithToken.getRawRoot()).invoke(originalRequest), httpAsyncClient);
        // Without an event id no start parameter is sent at all.
        Object params = eventId == null ? PersistentArrayMap.EMPTY : RT.map(RT.keyword(null, "start"), eventId);
        // The deadline is checked only after a fetch, so every call makes at least one request and
        // can run past 30 seconds by one sleep and one fetch.
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            Object events = caller.invoke(RT.keyword(null, "get"), "/events", true, params);
            // The conditions short-circuit in order: the job is fetched only when the events came
            // back empty and time remains, and the events are returned whichever condition ends
            // the loop.
            if (!RT.booleanCast(((IFn) effectivelyEmpty.getRawRoot()).invoke(RT.get(events, RT.keyword(null, "items"))))
                    || System.currentTimeMillis() > deadline || RT.booleanCast(((IFn) isDoneState.getRawRoot()).invoke(
                    RT.get(((IFn) getCurrentJobState.getRawRoot()).invoke(((IFn) internalGetJob.getRawRoot()).invoke(
                            httpAsyncClient, orchestratorUrl, originalRequest, jobId)), RT.keyword(null, "state"))))) {
                return events;
            }
            try {
                // The interval is read from its var on every round, so changing its root takes
                // effect during a poll.
                Thread.sleep(((Number) eventsPollingIntervalMs.getRawRoot()).longValue());
            } catch (InterruptedException e) {
                // sneakyThrow rethrows the InterruptedException itself, unwrapped, although invoke
                // declares no checked exception.
                throw Util.sneakyThrow(e);
            }
        }
    }
}
