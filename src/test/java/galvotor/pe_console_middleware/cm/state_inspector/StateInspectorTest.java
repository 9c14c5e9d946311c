/*
 * Calls the state inspector's public functions with ring-style requests from TestSupport.request,
 * whose string params imitate a console query string, and a pdb-client aimed at the PDB stub. The
 * tests check the returned maps, data records plus meta totals and counts, and the ring responses
 * carrying CSV bodies and download headers. Expected titles, counts and timestamps come from the
 * stub's fixed event data, so a change to that fixture changes these numbers. Ordering arguments
 * are EDN vectors of field/order maps, the same shape the reports tests use.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import galvotor.pe_console_middleware.TestSupport;
import org.junit.jupiter.api.Test;

// The state inspector's public functions against the PDB stand-in.
class StateInspectorTest {
    /**
     * Hyphenated Clojure namespace matching the underscored Java package.
     */
    private static final String NS = "galvotor.pe-console-middleware.cm.state-inspector.core";

    /**
     * Nulls among the varargs reach the Clojure function as nil.
     */
    private static Object inspector(String name, Object... args) {
        return TestSupport.call(NS, name, args);
    }

    // Clojure data from its EDN text.
    private static Object edn(String s) {
        return RT.readString(s);
    }

    /**
     * Every param value is written as a string, e.g. :limit "2", the way a query string delivers
     * it.
     */
    private static Object req(String params) {
        return TestSupport.request(edn(params));
    }

    // The value at a path of keywords and indexes.
    private static Object at(Object m, Object... path) {
        for (Object k : path) {
            // Integer keys index vectors through nth; any other key must be a String and is turned
            // into a keyword, so another type throws ClassCastException.
            m = k instanceof Integer ? RT.nth(m, (Integer) k) : RT.get(m, TestSupport.kw((String) k));
        }
        return m;
    }

    // The value of one key in every record of a seq.
    private static Object each(Object records, String key) {
        // Returns a vector, so calls nest: each(each(data, "subject"), "title") reaches the title
        // inside each subject.
        return RT.var("clojure.core", "mapv").invoke(TestSupport.kw(key), records);
    }

    private static String header(Object response, String name) {
        // Response headers use string keys, so they are looked up directly rather than through kw.
        return (String) RT.get(at(response, "headers"), name);
    }

    @Test
    void eventCountsAreFilteredOrderedPagedAndRenamedForTheUi() {
        // start_filter is epoch seconds as a string; ordering is by correctiveChanges descending,
        // then resource_title ascending, and limit "2" cuts the page.
        Object result = inspector("event-counts", req("{:summarize_by \"resource\" :event_status \"correctiveChanges\""
                + " :start_filter \"1772400000\" :limit \"2\"}"), TestSupport.pdbClient(),
                edn("[{:field \"correctiveChanges\" :order \"desc\"} {:field \"resource_title\" :order \"asc\"}]"));
        // Three subjects match, although only two are on the page.
        assertEquals(3L, at(result, "meta", "total"));
        assertEquals(edn("[\"/etc/httpd/conf/httpd.conf\" \"/srv/app\"]"), each(each(at(result, "data"), "subject"), "title"));
        Object httpdConf = at(result, "data", 0);
        // The record acts as a function over the key vector, showing the counts renamed to
        // camelCase and subject_type added.
        assertEquals(edn("[1 1 0 0 0 \"resource\"]"), RT.var("clojure.core", "mapv").invoke(httpdConf, edn(
                "[:intentionalChanges :correctiveChanges :intentionalNoops :correctiveNoops :failures :subject_type]")));
        // The snake_case count field that PDB returns is gone after renaming.
        assertFalse(RT.booleanCast(RT.contains(httpdConf, TestSupport.kw("corrective_successes"))));
        Object ids = each(at(result, "data"), "id");
        // Each id is 40 lowercase hex characters and differs between subjects, so ids are derived
        // per subject.
        assertTrue(((String) RT.nth(ids, 0)).matches("[0-9a-f]{40}"));
        assertFalse(RT.nth(ids, 0).equals(RT.nth(ids, 1)));
    }

    @Test
    void eventCountsCsvNamesTheSubjectColumnAndOrdersBySubject() {
        // Empty params apply no status or start filter, so every resource appears.
        Object response = inspector("event-counts-csv", "resource", null, req("{}"), TestSupport.pdbClient());
        // The first column is named after summarize_by, and rows sort by their Type[title] text,
        // so File rows precede Package and Service rows. The CSV has a Skips column that the UI
        // check above does not read.
        assertEquals("Resource,Intentional changes,Corrective changes,Intentional no-ops,Corrective no-ops,Skips,Failures\r\n"
                + "File[/etc/hosts],0,0,1,0,0,0\r\nFile[/etc/httpd/conf/httpd.conf],0,1,0,0,0,0\r\n"
                + "File[/srv/app],0,1,0,0,0,0\r\nPackage[git],0,0,0,0,0,1\r\nService[httpd],1,0,0,0,0,0\r\n"
                + "Service[sshd],0,0,0,1,0,0\r\n", at(response, "body"));
        assertTrue(header(response, "Content-Type").startsWith("text/csv"));
        // The download name has an event-counts- prefix, some text in between, and a .csv suffix.
        assertTrue(header(response, "Content-Disposition").matches("attachment; filename=\"event-counts-.+\\.csv\""));
    }

    @Test
    void aggregatesCountSubjectsPerSummarizeByValue() {
        // summarize_by may list several fields separated by commas; one aggregate comes back per
        // field, in the order given.
        Object result = inspector("aggregates", req("{:summarize_by \"certname,containing_class\" :start_filter \"0\""
                + " :resource_type \"Service\"}"), TestSupport.pdbClient());
        assertEquals(edn("[\"certname\" \"containing_class\"]"), each(at(result, "data"), "name"));
        // For certname, two Service subjects match: one with an intentional change and one with a
        // corrective no-op.
        assertEquals(edn("[2 1 0 1 0]"), RT.var("clojure.core", "mapv").invoke(at(result, "data", 0),
                edn("[:total :intentionalChanges :correctiveChanges :correctiveNoops :failures]")));
    }

    @Test
    void eventsWithCountsMergeStatusesRenderValuesAndAddTheSubjectsCounts() {
        // A certname names one subject, so meta carries that subject's counts as well as the
        // total.
        Object result = inspector("events-with-counts", req("{:certname \"agent4.example.com\" :start_filter \"1\"}"),
                TestSupport.pdbClient(), edn("[{:field \"timestamp\" :order \"asc\"}]"));
        Object events = at(result, "data");
        // The PDB status and the corrective flag are merged into one status such as
        // correctiveNoop.
        assertEquals(edn("[\"failure\" \"intentionalNoop\" \"correctiveNoop\"]"), each(events, "status"));
        // Values are rendered as JSON text, so the value ["0"] arrives as a string.
        assertEquals("[\"0\"]", at(events, 0, "new_value"));
        // corrective_change is removed once it has been folded into status.
        assertFalse(RT.booleanCast(RT.contains(RT.nth(events, 2), TestSupport.kw("corrective_change"))));
        assertEquals(edn("{:total 3 :intentionalChanges 0 :correctiveChanges 0 :intentionalNoops 1 :correctiveNoops 1"
                + " :skips 0 :failures 1}"), at(result, "meta"));
    }

    @Test
    void eventsCsvLeavesOutTheColumnsItsArgumentsFix() {
        // The message contains a comma and quotes, so the CSV writer wraps it in double quotes.
        String row = "ensure,Corrective no-op,stopped,running,\"current_value 'stopped', should be 'running' (noop)\","
                + "2026-03-03T16:30:11Z\r\n";
        String common = "Property,Status,Old value,New value,Message,Time\r\n";
        Object request = req("{:event_status \"correctiveNoops\" :start_filter \"1\"}");
        // With neither certname nor resource given, both Node and Resource columns appear.
        assertEquals("Node,Resource," + common + "agent4.example.com,Service[sshd]," + row,
                at(inspector("events-csv", null, null, null, null, request, TestSupport.pdbClient()), "body"));
        // A certname fixes the node, so the Node column is left out.
        assertEquals("Resource," + common + "Service[sshd]," + row,
                at(inspector("events-csv", "agent4.example.com", null, null, null, request, TestSupport.pdbClient()), "body"));
        // A resource type and title fix the resource, so only the Resource column is left out.
        Object response = inspector("events-csv", null, "Service", "sshd", null, request, TestSupport.pdbClient());
        assertEquals("Node," + common + "agent4.example.com," + row, at(response, "body"));
        assertTrue(header(response, "Content-Disposition").matches("attachment; filename=\"events-.+\\.csv\""));
    }

    @Test
    void eventDetailsSelectOneEventAndExportIt() {
        // Certname, report, type, title and property together select exactly one event.
        Object details = inspector("event-details", req("{:certname \"agent2.example.com\" :report"
                + " \"1c79a9a87494c46657c42e87958e895c7b27e05d\" :resource_type \"Service\" :resource_title \"httpd\""
                + " :property \"ensure\"}"), TestSupport.pdbClient());
        assertEquals(edn("[\"failure\"]"), each(at(details, "data"), "status"));
        // Unlike the other exports, this returns a map of filename and data rather than a ring
        // response.
        Object csv = inspector("event-details-csv", req("{:report \"cdf180cd481800642a538afaab8191ef63803a6f\"}"),
                TestSupport.pdbClient());
        assertTrue(((String) at(csv, "filename")).matches("event-details-.+\\.csv"));
        // The status is capitalized, a Class column is added, and the JSON new value has its
        // quotes doubled inside a quoted field.
        assertEquals("Node,Resource,Class,Property,Status,Old value,New value,Message,File,Line,Time,Report\r\n"
                + "agent4.example.com,Exec[backup],Main,returns,Failure,notrun,\"[\"\"0\"\"]\","
                + "'/usr/local/bin/backup' returned 1 instead of one of [0],"
                + "/srv/code/environments/production/manifests/site.pp,21,2026-03-01T12:00:31Z,"
                + "cdf180cd481800642a538afaab8191ef63803a6f\r\n", at(csv, "data"));
    }

    @Test
    void textFiltersMatchRegexCharactersLiterallyAndIgnoreCase() {
        // The filter param is JSON inside an EDN string inside Java source, so quotes are escaped
        // at all three levels.
        String paramsFormat = "{:summarize_by \"certname\" :start_filter \"1\" :filter \"{\\\"field\\\":\\\"certname\\\","
                + "\\\"value\\\":\\\"%s\\\"}\"}";
        // AGENT2. matches agent2.example.com: case is ignored and the dot matches only a literal
        // dot.
        assertEquals(edn("[{:title \"agent2.example.com\"}]"), each(at(inspector("event-counts",
                req(String.format(paramsFormat, "AGENT2.")), TestSupport.pdbClient(), null), "data"), "subject"));
        // As a regex, agent.. would match any agent name; taken literally it matches none, so
        // total is 0.
        assertEquals(0L, at(inspector("event-counts", req(String.format(paramsFormat, "agent..")), TestSupport.pdbClient(), null),
                "meta", "total"));
    }

    @Test
    void resourceFiltersMatchTypeAndTitlePartsOrEither() {
        String paramsFormat = "{:summarize_by \"resource\" :filter \"{\\\"field\\\":\\\"resource\\\",\\\"value\\\":\\\"%s\\\"}\"}";
        // No :order key is given; the titles come back ascending.
        Object orderBy = edn("[{:field \"resource_title\"}]");
        // Text inside the brackets matches part of the title and text before them matches the
        // type, both ignoring case, so /ETC/h finds the two File paths.
        assertEquals(edn("[\"/etc/hosts\" \"/etc/httpd/conf/httpd.conf\"]"), each(each(at(inspector("event-counts",
                req(String.format(paramsFormat, "file[/ETC/h")), TestSupport.pdbClient(), orderBy), "data"), "subject"), "title"));
        // Without brackets the value may match either type or title; sERVICE matches the type of
        // both Service resources.
        assertEquals(edn("[\"httpd\" \"sshd\"]"), each(each(at(inspector("event-counts",
                req(String.format(paramsFormat, "sERVICE")), TestSupport.pdbClient(), orderBy), "data"), "subject"), "title"));
    }

    @Test
    void eventsSelectCorrectiveChangesAndPage() {
        // Three events carry corrective changes; limit "1" with timestamps ascending returns only
        // the earliest, ntp.
        Object result = inspector("events", req("{:event_status \"correctiveChanges\" :start_filter \"1\" :limit \"1\"}"),
                TestSupport.pdbClient(), edn("[{:field \"timestamp\" :order \"asc\"}]"));
        assertEquals(3L, at(result, "meta", "total"));
        assertEquals(edn("[[\"ntp\" \"success\" true]]"), RT.var("clojure.core", "mapv").invoke(
                RT.var("clojure.core", "juxt").invoke(TestSupport.kw("resource_title"), TestSupport.kw("status"),
                        TestSupport.kw("corrective_change")), at(result, "data")));
    }

    @Test
    void eventsWithoutASubjectHaveOnlyTheirTotal() {
        // With a status filter but no certname or resource, meta holds only the total.
        Object result = inspector("events-with-counts", req("{:event_status \"intentionalNoops\" :start_filter \"1\"}"),
                TestSupport.pdbClient(), null);
        assertEquals(edn("[\"/etc/hosts\"]"), each(at(result, "data"), "resource_title"));
        assertEquals(edn("{:total 1}"), at(result, "meta"));
        // A resource type without a title names no one resource: no resource's counts stand for the whole list.
        result = inspector("events-with-counts", req("{:resource_type \"Service\" :start_filter \"1\"}"),
                TestSupport.pdbClient(), null);
        // The same title can appear more than once when a resource has several events.
        assertEquals(edn("[\"httpd\" \"sshd\" \"httpd\"]"), each(at(result, "data"), "resource_title"));
        assertEquals(edn("{:total 3}"), at(result, "meta"));
    }
}
