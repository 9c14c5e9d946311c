/*
 * Drives the reports namespace's Clojure functions through TestSupport.call, feeding them filters
 * built from EDN and a pdb-client aimed at the PDB stub, then checks the maps, vectors and CSV
 * text they return. The query builders are checked as pure data. The list, count, log, event and
 * metric functions run against the stub's fixed data, so every expected total, ID and timestamp
 * depends on that fixture. Each test builds its query with a filter->... function and hands the
 * result to the function that runs it.
 */
package galvotor.pe_console_middleware.cm.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import galvotor.pe_console_middleware.TestSupport;
import org.junit.jupiter.api.Test;

// The reports namespace against the PDB stand-in: queries, lists, CSV, counts, one report, logs, events, metrics.
class ReportsTest {
    /**
     * The namespace name uses hyphens where the Java package uses underscores; TestSupport.call
     * requires the namespace before each lookup.
     */
    private static final String NS = "galvotor.pe-console-middleware.cm.reports.core";
    /**
     * Report hashes from the stub's fixture, reused for single-report, log, event and metric
     * lookups.
     */
    private static final String AGENT1_REPORT = "db70bb5d9d1a210e94b51d857b4fc1f133a5f1ba";
    private static final String AGENT2_REPORT = "1c79a9a87494c46657c42e87958e895c7b27e05d";

    /**
     * Varargs go straight through as the Clojure argument list, so a Java null arrives as nil, the
     * way tests pass an absent order, limit or offset.
     */
    private static Object reports(String name, Object... args) {
        return TestSupport.call(NS, name, args);
    }

    /**
     * Expected values are read from EDN so they compare by value with the namespace's results:
     * vectors equal vectors and keywords stay keywords.
     */
    private static Object edn(String source) {
        return RT.readString(source);
    }

    /**
     * Returns null when the key is absent, which assertNull relies on.
     */
    private static Object get(Object coll, String key) {
        return RT.get(coll, TestSupport.kw(key));
    }

    /**
     * Keeps the order PDB returned, so sorting and paging assertions can compare whole vectors.
     */
    private static Object ids(Object records) {
        return RT.var("clojure.core", "mapv").invoke(TestSupport.kw("id"), records);
    }

    @Test
    void buildsReportQueriesFromConsoleFilter() {
        // The filter mixes types on purpose: timeFrom is a number and timeTo a string, and noop is
        // the string "false". The expected query shows both times turned into UTC ISO strings
        // (1772409600 becomes 2026-03-02T00:00:00Z, 1772582400 two days later) and noop turned
        // into the boolean false.
        Object filter = edn("{:status \"failed\" :noop \"false\" :cachedCatalog \"used\" :timeFrom 1772409600 :timeTo \"1772582400\"}");
        Object query = edn("[\"and\" [\"=\" \"status\" \"failed\"] [\"=\" \"noop\" false] [\"=\" \"cached_catalog_status\" \"used\"]"
                + " [\">=\" \"end_time\" \"2026-03-02T00:00:00Z\"] [\"<=\" \"end_time\" \"2026-03-04T00:00:00Z\"]]");
        // create-query yields the bare "and" clause; the UI query wraps that same clause in an
        // extract over report-fields, read from the namespace's own var so the test follows
        // changes to that field list.
        assertEquals(query, reports("create-query", filter));
        assertEquals(RT.vector("extract", RT.var(NS, "report-fields").deref(), query),
                reports("filter->ui-report-query", filter));
        // Only the tail of the CSV query's field list is checked: it must end with the
        // cached_catalog_status keyword.
        assertEquals(TestSupport.kw("cached_catalog_status"),
                RT.var("clojure.core", "last").invoke(RT.nth(reports("filter->csv-report-query", filter), 1)));
        // The count query drops the status clause from the filter and groups by status, so a count
        // comes back for every status whatever status was chosen.
        assertEquals(edn("[\"extract\" [[\"function\" \"count\"] \"status\"] [\"and\" [\"=\" \"noop\" false]"
                + " [\"=\" \"cached_catalog_status\" \"used\"] [\">=\" \"end_time\" \"2026-03-02T00:00:00Z\"]"
                + " [\"<=\" \"end_time\" \"2026-03-04T00:00:00Z\"]] [\"group_by\" \"status\"]]"),
                reports("filter->report-count-query", filter));
    }

    @Test
    void listsReportsInEmberFormatWithTotal() {
        // Only a start time is given, which leaves six of the stub's seven reports.
        Object query = reports("filter->ui-report-query", edn("{:timeFrom 1772409600}"));
        // Sorted by nodeName descending, then reportedAt ascending, with limit 2 and offset 1, so
        // the first sorted row is skipped; total still counts all six matches, not the page.
        Object page = reports("reports", TestSupport.pdbClient(), query, edn("[{:field \"nodeName\" :order \"desc\"} {:field \"reportedAt\" :order \"asc\"}]"), 2L, 1L);
        assertEquals(6L, get(page, "total"));
        assertEquals(edn("[\"f5a0831c88c45d9862b315361ecaff224714f98c\" \"" + AGENT2_REPORT + "\"]"), ids(get(page, "reports")));
        Object failed = RT.second(get(page, "reports"));
        // Metrics are removed before comparing because they are checked separately below; the rest
        // shows the camelCase UI fields, jobId as a string and nil for cachedCatalog.
        assertEquals(edn("{:id \"" + AGENT2_REPORT + "\" :reportedAt \"2026-03-02T10:01:02Z\" :nodeName \"agent2.example.com\""
                + " :status \"failed\" :jobId \"1\" :noop false :noopPending false :correctiveChange false :cachedCatalog nil"
                + " :environment \"production\"}"), RT.dissoc(failed, TestSupport.kw("metrics")));
        // The metrics map is keyed by plain strings, category then name, not by keywords.
        assertEquals(1L, RT.get(RT.get(get(failed, "metrics"), "resources"), "failed"));
        // insert-metadata copies limit and offset from the request params as they arrived
        // (strings) and total from the second map into :meta.
        Object body = reports("insert-metadata", RT.map(TestSupport.kw("reports"), get(page, "reports")), RT.map(TestSupport.kw("total"), 6L),
                TestSupport.request(edn("{:limit \"2\" :offset \"1\"}")));
        assertEquals(edn("{:limit \"2\" :offset \"1\" :total 6}"), get(body, "meta"));
    }

    @Test
    void listsReportsNewestFirstWithoutFilterOrOrder() {
        // With no filter, order or offset, the newest report comes first and total counts all
        // seven.
        Object page = reports("reports", TestSupport.pdbClient(), reports("filter->ui-report-query", edn("{}")), null, 1L, null);
        assertEquals(7L, get(page, "total"));
        assertEquals(edn("[\"36a1b9d28c05934bfa26d741b89d302d236baf28\"]"), ids(get(page, "reports")));
    }

    @Test
    void exportsReportsAsCsv() {
        Object rows = reports("reports-csv", TestSupport.pdbClient(),
                reports("filter->csv-report-query", edn("{:cachedCatalog \"explicitly_requested\"}")), edn("[{:field \"nodeName\" :order \"asc\"}]"));
        // Rows are joined with CRLF; split drops a trailing empty string, so three lines mean a
        // header and the two reports whose cached catalog was explicitly requested.
        String[] lines = ((String) reports("csv-data", rows)).split("\r\n");
        assertEquals(3, lines.length);
        assertEquals("Report ID,Report time,Node,Status,Job ID,No-op,No-op pending,Failed,Changed,Skipped,Total resources,"
                + "Run time (seconds),Environment,Corrective change,Cached catalog", lines[0]);
        // Run time prints in seconds with its fraction, and the booleans print as false and true.
        assertEquals("f5a0831c88c45d9862b315361ecaff224714f98c,2026-03-03T14:00:55Z,agent3.example.com,failed,3,false,false,"
                + "1,1,0,2,20.6,development,true,explicitly_requested", lines[1]);
    }

    @Test
    void countsReportsByStatusIgnoringTheStatusFilter() {
        // Although the filter asks for failed, every status gets a count, keyed by keyword.
        Object counts = reports("report-counts", TestSupport.pdbClient(), reports("filter->report-count-query", edn("{:status \"failed\"}")));
        assertEquals(edn("{:changed 2 :failed 3 :unchanged 2}"), counts);
    }

    @Test
    void readsOneReportOrNil() {
        Object report = reports("report", TestSupport.pdbClient(), AGENT1_REPORT);
        assertEquals("not_used", get(report, "cachedCatalog"));
        assertEquals(true, get(report, "correctiveChange"));
        // An unknown hash yields nil rather than an exception.
        assertNull(reports("report", TestSupport.pdbClient(), "0000"));
    }

    @Test
    void pagesSortedLogsAndExportsThem() {
        // Arguments after the hash are order, limit and offset; limit 1 with offset 1 returns the
        // second of the report's two logs.
        Object logs = reports("logs", TestSupport.pdbClient(), AGENT2_REPORT, null, 1L, 1L);
        assertEquals(2L, get(logs, "total"));
        Object log = RT.first(get(logs, "logs"));
        assertEquals("notice", get(log, "level"));
        // A log id is derived from the report hash and the log's position, so the test recomputes
        // it with the same function for index 1.
        assertEquals(reports("generate-log-unique-id", AGENT2_REPORT, 1L), get(log, "id"));
        Object desc = reports("logs", TestSupport.pdbClient(), AGENT2_REPORT, edn("[{:field \"level\" :order \"desc\"}]"), null, null);
        assertEquals(edn("[\"notice\" \"err\"]"), RT.var("clojure.core", "mapv").invoke(TestSupport.kw("level"), get(desc, "logs")));
        // With no order given, the err entry stamped 10:00:58 comes first.
        String csv = (String) reports("report-logs-csv", TestSupport.pdbClient(), AGENT2_REPORT, null);
        String[] lines = csv.split("\r\n");
        assertEquals(3, lines.length);
        assertEquals("Time,Level,Source,Message,File,Line", lines[0]);
        // Only the time, level and the comma before the source are compared.
        assertEquals("2026-03-02T10:00:58Z,err,", lines[1].substring(0, 25));
    }

    @Test
    void pagesFilteredSortedEventsAndExportsThem() {
        // Arguments after the hash are event filter, resource type, order, limit and offset; "all"
        // keeps all three events of the report.
        Object all = reports("events", TestSupport.pdbClient(), AGENT1_REPORT, "all", null, null, null, null);
        assertEquals(3L, get(all, "total"));
        Object unchanged = RT.nth(get(all, "events"), 2);
        assertEquals(edn("[\"Service\" \"ntpd\" \"unchanged\" nil]"), RT.vector(get(unchanged, "resourceType"),
                get(unchanged, "resourceTitle"), get(unchanged, "status"), get(unchanged, "property")));
        // Sorting by status descending and skipping one row puts skipped first on the page; total
        // still counts all three events.
        Object page = reports("events", TestSupport.pdbClient(), AGENT2_REPORT, "all", null, edn("[{:field \"status\" :order \"desc\"}]"), 1L, 1L);
        assertEquals(3L, get(page, "total"));
        assertEquals("skipped", get(RT.first(get(page, "events")), "status"));
        // The failure filter combined with the Service type leaves a single event.
        Object typed = reports("events", TestSupport.pdbClient(), AGENT2_REPORT, "failure", "Service", null, null, null);
        assertEquals("httpd", get(RT.first(get(typed, "events")), "resourceTitle"));
        assertEquals(1L, get(typed, "total"));
        // The CSV takes the same filter, type and order as events but no paging; success keeps two
        // rows.
        String csv = (String) reports("events-csv", TestSupport.pdbClient(), AGENT1_REPORT, "success", null, null);
        String[] lines = csv.split("\r\n");
        assertEquals(3, lines.length);
        assertEquals("Resource type,Resource title,Status,Property,Old value,New value,Message,Corrective change,File,Line", lines[0]);
        assertEquals("File,/etc/motd,success,content,", lines[1].substring(0, 31));
    }

    @Test
    void keepsCorrectiveOrIntentionalSuccesses() {
        // intentional keeps only successes that are not corrective, here the single File event.
        Object intentional = reports("events", TestSupport.pdbClient(), AGENT1_REPORT, "intentional", null, null, null, null);
        assertEquals(edn("[\"File\"]"), RT.var("clojure.core", "mapv").invoke(TestSupport.kw("resourceType"), get(intentional, "events")));
        // A corrective status in the report filter keeps only reports with correctiveChange true.
        Object corrective = reports("reports", TestSupport.pdbClient(), reports("filter->ui-report-query", edn("{:status \"corrective\"}")), null, null, null);
        assertEquals(2L, get(corrective, "total"));
        assertEquals(edn("[true true]"), RT.var("clojure.core", "mapv").invoke(TestSupport.kw("correctiveChange"), get(corrective, "reports")));
    }

    @Test
    void rejectsUnknownEventFilter() {
        // An unknown filter name raises ex-info whose data carries an error kind and HTTP status
        // 400.
        ExceptionInfo e = assertThrows(ExceptionInfo.class,
                () -> reports("events", TestSupport.pdbClient(), AGENT1_REPORT, "bogus", null, null, null, null));
        assertEquals(TestSupport.kw("invalid-event-filter"), get(e.getData(), "kind"));
        assertEquals(400L, get(e.getData(), "status"));
    }

    @Test
    void readsMetricsWithSortedTimesOrNil() {
        // metrics returns the producer, the nested metrics map and timeMetrics as a list of
        // name/value maps; five time entries exist for this report.
        Object metrics = reports("metrics", TestSupport.pdbClient(), AGENT1_REPORT);
        assertEquals("primary.example.com", get(metrics, "producer"));
        assertEquals(2L, RT.get(RT.get(get(metrics, "metrics"), "resources"), "changed"));
        assertEquals(edn("{:name \"catalog_application\" :value 9.51}"), RT.first(get(metrics, "timeMetrics")));
        assertEquals(5, RT.count(get(metrics, "timeMetrics")));
        // An unknown hash yields nil.
        assertNull(reports("metrics", TestSupport.pdbClient(), "0000"));
    }
}
