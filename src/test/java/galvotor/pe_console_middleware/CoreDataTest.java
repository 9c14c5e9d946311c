/*
 * Checks the core namespace's data functions. Each one is called through TestSupport.call, and its
 * result is compared with values read and evaluated from Clojure source, so the expectations use
 * Clojure's own equality for maps, sets, vectors and longs. The tests cover JSON decoding that
 * falls back instead of throwing, key case conversion, ring response maps, streamed bodies, CSV
 * writing and file names, map and sequence helpers, multi-field sorting, unit conversion, and the
 * escaping of formula prefixes in CSV cells.
 */
package galvotor.pe_console_middleware;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import clojure.lang.Symbol;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

// JSON, key case, response, CSV and helper functions of the core namespace.
class CoreDataTest {
    private static final String NS = "galvotor.pe-console-middleware.core";

    private static Object core(String name, Object... args) {
        return TestSupport.call(NS, name, args);
    }

    // Clojure data or a function from its source text (core loaded first, for its fully qualified names).
    private static Object clj(String source) {
        // Requiring core first lets the source text name its functions by fully qualified symbol,
        // as clj(NS + "/underscore->camelcase") does. Once the namespace is loaded, a repeated
        // require does nothing.
        RT.var("clojure.core", "require").invoke(Symbol.intern(NS));
        return RT.var("clojure.core", "eval").invoke(RT.readString(source));
    }

    /**
     * Encodes as UTF-8 so that non-ASCII text such as "héllo" comes back intact.
     */
    private static InputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void parsesJsonSafely() {
        assertEquals("héllo", core("safe-slurp", in("héllo")));
        // JSON integers come back equal to Clojure longs, 2.5 as a double, and null as nil.
        assertEquals(clj("{:a [1 2.5 nil true]}"), core("safe-json-decode", "{\"a\":[1,2.5,null,true]}"));
        // Text that is not JSON comes back as the same string rather than throwing.
        assertEquals("not json", core("safe-json-decode", "not json"));
        String doc = "{\"end_time\":{\"tags\":[\"x\",\"x\",\"y\"]},\"n\":[[1]]}";
        // Without a flag, keys stay strings and arrays become vectors. With true (next line), the
        // keys become keywords.
        assertEquals(clj("{\"end_time\" {\"tags\" [\"x\" \"x\" \"y\"]}, \"n\" [[1]]}"), core("parse-input-stream", in(doc)));
        assertEquals(clj("{:end_time {:tags [\"x\" \"x\" \"y\"]}, :n [[1]]}"), core("parse-input-stream", in(doc), true));
        // The key function turns "end_time" into "endTime". The second function gives #{} for
        // "tags" and [] otherwise, so that array collapses its duplicate "x" into a set, while the
        // nested arrays under "n" stay vectors.
        assertEquals(clj("{\"endTime\" {\"tags\" #{\"x\" \"y\"}}, \"n\" [[1]]}"), core("parse-input-stream", in(doc),
                clj(NS + "/underscore->camelcase"), clj("#(if (= % \"tags\") #{} [])")));
        // Truncated JSON gives nil from the safe variant.
        assertNull(core("safe-parse-input-stream", in("{\"a\":"), true));
        assertEquals(clj("{:a 1}"), core("slurp-and-parse-body", RT.map(TestSupport.kw("body"), in("{\"a\":1}"))));
    }

    @Test
    void convertsKeyCase() {
        assertEquals("endTimeUtc", core("underscore->camelcase", "end_time_utc"));
        // A run of capitals stays one word: "reportID" becomes "report_id", not "report_i_d".
        assertEquals("report_id", core("camelcase->underscore", "reportID"));
        // The function is applied to the name of a keyword key, and the result is a string key.
        assertEquals(clj("{\"END_TIME\" 1}"), core("convert-keys", clj("{:end_time 1}"), clj("clojure.string/upper-case")));
        assertEquals(clj("{\"endTime\" 1, \"aB\" 2}"), core("underscore->camelcase-keys", clj("{:end_time 1, \"a_b\" 2}")));
        assertEquals(clj("{:endTime 1}"), core("underscore->camelcase-keyword-keys", clj("{:end_time 1}")));
        assertEquals(clj("{\"end_time\" 1}"), core("camelcase->underscore-keys", clj("{:endTime 1}")));
        assertEquals(clj("{:end_time 1}"), core("camelcase->underscore-keyword-keys", clj("{\"endTime\" 1}")));
        // Values that are not strings are JSON-encoded, so 1 becomes "1" and [1 2] becomes
        // "[1,2]". Strings are kept without added quotes.
        assertEquals(clj("{\"a\" \"1\", \"b\" \"s\", \"c\" \"[1,2]\"}"), core("stringify-map", clj("{:a 1, :b \"s\", :c [1 2]}")));
        assertEquals(clj("{:a 1, :b 2}"), core("keyword-map", clj("{\"a\" 1, :b 2}")));
        // Only nil values are dropped; false is kept.
        assertEquals(clj("{:b false}"), core("remove-nils-from-map", clj("{:a nil, :b false}")));
    }

    @Test
    void buildsResponses() throws Exception {
        // The status is given as a long. The body is JSON text, with a UTF-8 content type.
        assertEquals(clj("{:status 201, :headers {\"Content-Type\" \"application/json; charset=utf-8\"}, :body \"[1]\"}"),
                core("to-json-response", clj("[1]"), 201L));
        // A string body defaults to status 200 and text/plain. A map body is JSON-encoded instead
        // (next line).
        assertEquals(clj("{:status 200, :headers {\"Content-Type\" \"text/plain; charset=utf-8\"}, :body \"hi\"}"),
                core("to-response", "hi"));
        assertEquals("{\"a\":1}", RT.get(core("to-response", clj("{:a 1}")), TestSupport.kw("body")));
        // The writer pauses 50 ms between its two writes. readAllBytes must still return both
        // parts, in order, decoded as UTF-8.
        Object streamed = core("process-data-streamed", clj("(fn [w] (.write w \"é,\") (Thread/sleep 50) (.write w \"1\"))"),
                200L, "text/csv; charset=utf-8");
        assertEquals("é,1", new String(((InputStream) RT.get(streamed, TestSupport.kw("body"))).readAllBytes(),
                StandardCharsets.UTF_8));
        StringWriter w = new StringWriter();
        core("write-csv", w, clj("[[\"a\" \"b,c\"] [1 nil]]"));
        // The field with a comma is quoted, nil becomes an empty field, and every row ends with
        // CRLF.
        assertEquals("a,\"b,c\"\r\n1,\r\n", w.toString());
        assertTrue(((String) core("csv-export-filename", "reports")).matches("reports-\\d{12}Z\\.csv"));
    }

    @Test
    void helpers() {
        assertEquals(clj("{:a 1}"), core("assoc-if", clj("{}"), TestSupport.kw("a"), 1L));
        // A nil value leaves the map unchanged. With a default argument, the default is stored
        // instead (assocIfStoresDefaultForNil).
        assertEquals(clj("{}"), core("assoc-if", clj("{}"), TestSupport.kw("a"), null));
        assertEquals(clj("{:a 2}"), core("update-if", clj("{:a 1}"), TestSupport.kw("a"), clj("inc")));
        // An absent key leaves the map unchanged, so inc is never called on nil.
        assertEquals(clj("{:a 1}"), core("update-if", clj("{:a 1}"), TestSupport.kw("b"), clj("inc")));
        // nil arguments are skipped; the others are added in order.
        assertEquals(clj("[0 1 2]"), core("conj-if", clj("[0]"), 1L, null, 2L));
        assertEquals(clj("[1 3]"), core("filter-if", "x", clj("odd?"), clj("[1 2 3]")));
        // The filter applies only when the first argument is non-nil. With nil, the whole
        // collection comes back.
        assertEquals(clj("[1 2 3]"), core("filter-if", null, clj("odd?"), clj("[1 2 3]")));
        assertEquals(true, core("valid-uuid?", "123e4567-e89b-12d3-a456-426614174000"));
        assertEquals(false, core("valid-uuid?", "123e4567-e89b"));
        assertEquals(40, ((String) core("generate-hash-id", "a")).length());
        // Separate arguments hash the same as a vector of those arguments.
        assertEquals(core("generate-hash-id", clj("[\"a\" 1]")), core("generate-hash-id", "a", 1L));
        // Records are sorted by n ascending, with nil first. The two "b" records tie on n and are
        // ordered by t descending, so 3 comes before 1.
        assertEquals(clj("[{:n nil} {:n \"a\", :t 2} {:n \"b\", :t 3} {:n \"b\", :t 1}]"), core("sort-records",
                clj("[{:n \"b\", :t 1} {:n \"a\", :t 2} {:n \"b\", :t 3} {:n nil}]"),
                clj("[{:field \"n\", :order \"asc\"} {:field \"t\", :order \"desc\"}]")));
        // A field whose values are of several kinds, as an event's old and new values are.
        assertEquals(clj("[{:v 2} {:v 10} {:v \"a\"} {:v [\"0\"]}]"), core("sort-records",
                clj("[{:v \"a\"} {:v 10} {:v [\"0\"]} {:v 2}]"), clj("[{:field \"v\", :order \"asc\"}]")));
        // Each conversion multiplies by 60 or 1000, or by the product of several of these. For
        // example, 1 hour is 60 × 60 × 1000 = 3600000 ms.
        assertEquals(120L, core("hours->min", 2L));
        assertEquals(120L, core("min->sec", 2L));
        assertEquals(2000L, core("sec->ms", 2L));
        assertEquals(120000L, core("min->ms", 2L));
        assertEquals(3600000L, core("hours->ms", 1L));
    }

    @Test
    void sanitizeCsvEntryEscapesFormulaPrefixesOnly() {
        // A leading =, +, -, @, tab or CR gets an apostrophe prefix. "a=b" is unchanged because =
        // is not first. A lone "-", the placeholder that sanitize-runtime writes, is also
        // unchanged, and the values 5 and nil pass through.
        assertEquals(clj("[\"'=1+2\" \"'+a\" \"'-b\" \"'@c\" \"'\\tx\" \"'\\rx\" \"a=b\" \"-\" 5 nil]"),
                RT.var("clojure.core", "mapv").invoke(clj(NS + "/sanitize-csv-entry"),
                        clj("[\"=1+2\" \"+a\" \"-b\" \"@c\" \"\\tx\" \"\\rx\" \"a=b\" \"-\" 5 nil]")));
    }

    @Test
    void parseInputStreamDetectsUtf16() {
        // The bytes are UTF-16BE with no byte-order mark, and they still decode to the same map.
        byte[] utf16 = "{\"a\":\"ü\"}".getBytes(StandardCharsets.UTF_16BE);
        assertEquals(clj("{:a \"ü\"}"), core("parse-input-stream", new ByteArrayInputStream(utf16), true));
    }

    @Test
    void assocIfStoresDefaultForNil() {
        assertEquals(clj("{:a 3}"), core("assoc-if", clj("{}"), TestSupport.kw("a"), null, 3L));
    }

    @Test
    void validUuidRequiresString() {
        // A value that is not a string fails an assertion instead of returning false.
        assertThrows(AssertionError.class, () -> core("valid-uuid?", 5L));
    }
}
