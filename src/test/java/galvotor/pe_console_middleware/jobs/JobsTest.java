/*
 * Exercises the jobs namespace against the orchestrator stub, and the PDB stub for one lookup,
 * passing a shared java.net.http HttpClient, the stub's base URL and console-style requests.
 * Listing and single-job calls return Clojure maps with camelCase keys. Node lists return ring
 * responses whose InputStream bodies are read with text and parsed with clojure.data.json, and the
 * CSV exports are compared line for line. Create, update and stop change the stub's state, so
 * those tests read back through get-job using the ids the stub assigns. The events test calls
 * stop-job on another thread to end a waiting poll.
 */
package galvotor.pe_console_middleware.jobs;

import static galvotor.pe_console_middleware.TestSupport.call;
import static galvotor.pe_console_middleware.TestSupport.kw;
import static galvotor.pe_console_middleware.TestSupport.orchestratorUrl;
import static galvotor.pe_console_middleware.TestSupport.pdbHost;
import static galvotor.pe_console_middleware.TestSupport.request;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.ExceptionInfo;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.http.HttpClient;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class JobsTest {
    static final String NS = "galvotor.pe-console-middleware.jobs.jobs";
    /**
     * Reused by every call, including the one made from the async thread in the events test.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    /**
     * Used where a request needs the token header but no query params.
     */
    static final Object NO_PARAMS = PersistentArrayMap.EMPTY;

    /**
     * Nulls among the varargs reach the Clojure function as nil.
     */
    static Object jobs(String name, Object... args) {
        return call(NS, name, args);
    }

    // Follows a path of keyword keys (or vector indexes, given as Integers) through nested data.
    static Object at(Object data, Object... path) {
        for (Object key : path) {
            // Any key that is neither an Integer nor a String throws ClassCastException.
            data = key instanceof Integer ? RT.nth(data, (Integer) key) : RT.get(data, kw((String) key));
        }
        return data;
    }

    static Object jobNamed(Object payload, String id) {
        // The cast works because Clojure vectors implement java.util.List; returns null when no
        // job has the id.
        for (Object job : (List<?>) at(payload, "jobs")) {
            if (id.equals(at(job, "id"))) {
                return job;
            }
        }
        return null;
    }

    // A console request carrying a JSON body.
    static Object withBody(String method, String json) {
        // Ring puts the body under :body as an InputStream, so the JSON is wrapped the same way
        // and can be read only once.
        return RT.assoc(RT.assoc(request(NO_PARAMS), kw("request-method"), kw(method)), kw("body"),
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
    }

    static String text(Object response) throws Exception {
        // readAllBytes consumes the stream, so text works once per response.
        return new String(((InputStream) at(response, "body")).readAllBytes(), StandardCharsets.UTF_8);
    }

    static Object parse(String json) {
        // key-fn turns JSON keys into keywords so at() can walk the parsed result.
        return RT.var("clojure.data.json", "read-str").invoke(json, kw("key-fn"), RT.var("clojure.core", "keyword").getRawRoot());
    }

    @Test
    void getJobsOrdersPagesFiltersAndFormats() {
        // Order field, direction, limit and offset are passed as strings, as the console sends
        // them; meta echoes the direction, and total counts all matches rather than the page.
        Object deploys = jobs("get-jobs", CLIENT, orchestratorUrl(), request(NO_PARAMS), "name", "desc", "2", "1", null, null, "console");
        assertEquals(3L, at(deploys, "meta", "total"));
        assertEquals("desc", at(deploys, "meta", "order"));
        Object failed = at(deploys, "jobs", 0);
        assertEquals("1", at(deploys, "jobs", 1, "id"));
        // Each listed job is cut down to exactly these twelve keys.
        assertEquals(RT.set(kw("id"), kw("description"), kw("owner"), kw("options"), kw("environment"), kw("affectedNodesCount"),
                kw("state"), kw("timestamp"), kw("startTime"), kw("endTime"), kw("runTime"), kw("type")),
                RT.set(RT.toArray(RT.keys(failed))));
        assertEquals("3", at(failed, "id"));
        // A job without a description shows an empty string.
        assertEquals("", at(failed, "description"));
        assertEquals("deploy", at(failed, "type"));
        assertEquals("failed", at(failed, "state"));
        assertEquals("42bf351c-f9ec-40af-84ad-e976fec7f4bd", at(failed, "owner"));
        assertEquals("development", at(failed, "environment"));
        assertEquals(3L, at(failed, "affectedNodesCount"));
        assertEquals("2026-03-03T13:59:59Z", at(failed, "startTime"));
        assertEquals("2026-03-03T14:01:00Z", at(failed, "endTime"));
        // runTime is milliseconds: 13:59:59 to 14:01:00 is 61 s, so 61000.
        assertEquals(61_000L, at(failed, "runTime"));
        // The scope query stays JSON text rather than parsed data.
        assertEquals("[\"from\",\"nodes\",[\"~\",\"certname\",\"agent[34]\"]]", at(failed, "options", "scope", "query"));
        assertEquals(true, at(deploys, "jobs", 1, "options", "enforceEnvironment"));
        assertEquals("Deploy the web tier", at(deploys, "jobs", 1, "description"));

        // Filtered to task jobs: job 1 is absent, task entries add nodeGroup and canRerun, and the
        // running job has no endTime.
        Object tasks = jobs("get-jobs", CLIENT, orchestratorUrl(), request(NO_PARAMS), null, null, null, null, "task", "a", null);
        Object running = jobNamed(tasks, "2");
        assertEquals("Check openssl", at(running, "description"));
        assertEquals("3c4f9b0e-2d1a-4e5b-8c7d-6a5b4c3d2e1f", at(running, "nodeGroup"));
        assertEquals(true, at(running, "canRerun"));
        assertNull(at(running, "endTime"));
        assertEquals(false, at(jobNamed(tasks, "4"), "canRerun"));
        assertNull(jobNamed(tasks, "1"));
    }

    @Test
    void getJobAndTheOrchestratorsErrorForAnUnknownId() {
        assertEquals("running", at(jobs("get-job", CLIENT, orchestratorUrl(), "2", request(NO_PARAMS)), "job", "state"));
        // The orchestrator's error becomes ex-info whose data keeps the HTTP status and the parsed
        // error body under details.
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> jobs("get-job", CLIENT, orchestratorUrl(), "99", request(NO_PARAMS)));
        assertEquals(404L, at(e.getData(), "status"));
        assertEquals("orchestrator/unknown-job", at(e.getData(), "details", "body", "kind"));
    }

    @Test
    void getJobNodesStreamsNodesWithTheirIds() throws Exception {
        // The result is a ring response with status 200 and a JSON body stream rather than Clojure
        // data.
        Object response = jobs("get-job-nodes", CLIENT, orchestratorUrl(), "1", request(NO_PARAMS));
        assertEquals(200L, at(response, "status"));
        Object nodes = at(parse(text(response)), "nodes");
        assertEquals(2, RT.count(nodes));
        // A node id joins the job id and the certname with a colon, and each node also carries its
        // jobId.
        assertEquals("1:agent1.example.com", at(nodes, 0, "id"));
        assertEquals("1", at(nodes, 0, "jobId"));
        assertEquals("db70bb5d9d1a210e94b51d857b4fc1f133a5f1ba", at(nodes, 0, "details", "hash"));
    }

    @Test
    void getJobNodesCsvForDeployAndFilteredTaskJobs() throws Exception {
        Object deploy = jobs("get-job-nodes-csv", CLIENT, orchestratorUrl(), "3", request(NO_PARAMS));
        // The file name carries the job id, then twelve digits and Z.
        assertTrue(((String) RT.get(at(deploy, "headers"), "Content-Disposition")).matches("attachment; filename=\"job-3-nodes-\\d{12}Z\\.csv\""));
        // Nodes without a report leave the count columns empty and show - for duration and finish
        // time; durations use two decimals.
        assertEquals("Status,Message,Node,Failed resources,Intentional changes,Corrective changes,Skipped resources,"
                + "Total resources,Duration (seconds),Finished at,Report hash\r\n"
                + "failed,Run failed,agent3.example.com,2,4,0,1,25,55.40,2026-03-03T14:00:55Z,f5a0831c88c45d9862b315361ecaff224714f98c\r\n"
                + "skipped,Skipped: a dependency failed,agent4.example.com,,,,,,-,-,\r\n"
                + "new,,agent2.example.com,,,,,,-,-,\r\n", text(deploy));

        // The state param is comma-separated and tolerates a space after a comma; only nodes in
        // those three states are listed.
        Object task = jobs("get-job-nodes-csv", CLIENT, orchestratorUrl(), "2",
                request(RT.map(kw("state"), "new, errored,finished")));
        // A message beginning with = is prefixed with an apostrophe so a spreadsheet reads it as
        // text, and the JSON result has its quotes doubled.
        assertEquals("Status,Message,Node,Result,Duration (seconds),Finished at\r\n"
                + "errored,'=cmd|' /C calc'!A0,agent3.example.com,\"{\"\"_error\"\":{\"\"msg\"\":\"\"Task errored\"\"}}\",1.20,-\r\n"
                + "finished,Task finished,agent1.example.com,\"{\"\"status\"\":\"\"up to date\"\"}\",3.50,2026-03-04T11:00:06Z\r\n"
                + "new,,agent4.example.com,,-,-\r\n", text(task));
    }

    @Test
    void getJobNodeReportAsksPdbForTheHash() {
        // The job id and certname are enough to find that node's report hash in PDB.
        assertEquals("1c79a9a87494c46657c42e87958e895c7b27e05d",
                jobs("get-job-node-report", CLIENT, pdbHost(), "1", "agent2.example.com"));
    }

    @Test
    void createUpdateAndStopJobsForwardTokenAndBody() throws Exception {
        // The blank description and the null concurrency are dropped before forwarding, as the
        // options read back below show.
        Object created = jobs("create-job", CLIENT, orchestratorUrl(), withBody("put", "{\"environment\": \"production\", "
                + "\"noop\": false, \"description\": \" \", \"concurrency\": null, \"scope\": {\"nodes\": [\"agent1.example.com\"]}}"));
        // Unlike node lists, this body is a string, parsed to find the id the stub assigned.
        assertEquals(202L, at(created, "status"));
        String id = (String) at(parse((String) at(created, "body")), "job", "name");
        Object options = at(jobs("get-job", CLIENT, orchestratorUrl(), id, request(NO_PARAMS)), "job", "options");
        assertEquals(RT.map(kw("environment"), "production", kw("noop"), false, kw("scope"), RT.map(kw("nodes"), RT.vector("agent1.example.com"))), options);

        // A body with a task key creates a task job rather than a deploy.
        Object task = jobs("create-job", CLIENT, orchestratorUrl(), withBody("post",
                "{\"task\": \"service\", \"params\": {}, \"scope\": {\"nodes\": [\"agent2.example.com\"]}}"));
        String taskId = (String) at(parse((String) at(task, "body")), "job", "name");
        assertEquals("task", at(jobs("get-job", CLIENT, orchestratorUrl(), taskId, request(NO_PARAMS)), "job", "type"));

        // The update is visible at once through get-job.
        assertEquals(200L, at(jobs("update-job", CLIENT, orchestratorUrl(), id, withBody("put", "{\"description\": \"Rolled out\"}")), "status"));
        assertEquals("Rolled out", at(jobs("get-job", CLIENT, orchestratorUrl(), id, request(NO_PARAMS)), "job", "description"));

        // The job id travels in the JSON body, not the URL.
        Object stopped = jobs("stop-job", CLIENT, orchestratorUrl(), withBody("put", "{\"job\": \"" + id + "\"}"));
        assertEquals(202L, at(stopped, "status"));
        assertEquals("stopped", at(parse((String) at(stopped, "body")), "job", "state"));
    }

    @Test
    void getJobEventsWaitsForNewEvents() throws Exception {
        Object created = jobs("create-job", CLIENT, orchestratorUrl(), withBody("post", "{\"scope\": {\"nodes\": [\"agent3.example.com\"]}}"));
        String id = (String) at(parse((String) at(created, "body")), "job", "name");
        long start = System.currentTimeMillis();
        // Stops the job after 700 ms on another thread while the main thread waits on
        // get-job-events.
        CompletableFuture<Object> stop = CompletableFuture.supplyAsync(() -> {
            try {
                Thread.sleep(700);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return jobs("stop-job", CLIENT, orchestratorUrl(), withBody("post", "{\"job\": \"" + id + "\"}"));
        });
        // Without a starting event the call blocks until the job produces one; here the abort from
        // stop-job.
        Object events = jobs("get-job-events", CLIENT, orchestratorUrl(), request(NO_PARAMS), id, null);
        // At least 700 ms elapsed, so the call waited for the stop.
        assertTrue(System.currentTimeMillis() - start >= 700);
        assertEquals("job_aborted", at(events, "items", 0, "type"));
        assertEquals(202L, at(stop.get(), "status"));
    }

    @Test
    void eventsOfADoneJobReturnAtOnceWhenNoneAreNewer() {
        long start = System.currentTimeMillis();
        // Job 1 is done and no event is newer than 4, so the call returns an empty list at once
        // with event 4 to resume from.
        Object events = jobs("get-job-events", CLIENT, orchestratorUrl(), request(NO_PARAMS), "1", "4");
        assertEquals(0, RT.count(at(events, "items")));
        assertEquals("4", at(events, "next-events", "event"));
        // Two seconds bounds the no-wait case.
        assertTrue(System.currentTimeMillis() - start < 2_000);
    }

    @Test
    void jobTypeWithoutATypeKeyComesFromItsOptions() {
        // With no type key, options holding a task mean task; other options mean deploy.
        assertEquals("task", jobs("determine-job-type", RT.map(kw("options"), RT.map(kw("task"), "package"))));
        assertEquals("deploy", jobs("determine-job-type", RT.map(kw("options"), RT.map(kw("noop"), true))));
    }
}
