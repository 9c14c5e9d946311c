/*
 * Defines the Clojure namespace galvotor.pe-console-middleware.core when the JVM initializes
 * core__init. The static block first fills the public const__ fields through __init0, __init1 and
 * __init2, in that order, with interned vars, symbols, one keyword and metadata maps. It then
 * calls load while the current namespace and class loader are pushed as thread bindings. load
 * switches the current namespace with in-ns and runs core$loading__6789__auto____44082, then
 * core$fn__44084 inside a transaction. For each var it then replaces the metadata and binds the
 * root, either to a new core$ function object or to a literal such as a content-type string, a
 * keyword, a Charset or a DateTimeFormatter. core$fn__44265 and core$fn__44302 run between groups
 * of bindings, and any throwable from load leaves unchanged through rethrow after the bindings are
 * popped.
 */
package galvotor.pe_console_middleware;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

/**
 * Holds only static state. Class initialization resolves the vars and metadata of
 * galvotor.pe-console-middleware.core and binds their root values, so the namespace is fully
 * defined as soon as this class is initialized.
 */
public class core__init {


/**
 * Runs once per class initialization, from the static block, and depends on every const__ field
 * already being set by __init0, __init1 and __init2. It works strictly top to bottom: namespace
 * switch, setup calls, then setMeta and bindRoot pairs. Each pair is followed by the next, so a
 * var is unbound until its own pair runs. Class names follow Clojure's munging of var names: "-"
 * becomes "_", "->" becomes "__GT_", "?" becomes "_QMARK_" and "!" becomes "_BANG_". For example,
 * json? maps to core$json_QMARK_ and validate-schema! maps to core$validate_schema_BANG_.
 */
public static void load() {
// Every step sits in one try block, so a failure at any binding stops the sequence there. Vars
// bound before that point keep their roots, and vars after it stay unbound.
try{


// Switches the current namespace to galvotor.pe-console-middleware.core before anything is
// defined, so every var bound below is interned there and not in the caller's namespace.
((IFn) const__0.getRawRoot()).invoke(const__1);

// Runs core$loading__6789__auto____44082 once, right after the namespace switch and before any var
// here is bound. Anything it relies on from this namespace must therefore be already interned,
// which __init0 to __init2 ensure, though not yet bound.
new core$loading__6789__auto____44082().invoke();

// Symbol equality compares both namespace and name. galvotor.pe-console-middleware.core differs
// from clojure.core in name, so this condition is true here and the transaction below always runs.
if (!const__1.equals(const__2)) {
// runInTransaction runs core$fn__44084 as a Clojure STM transaction, so any ref changes it makes
// commit together or not at all. A transaction can retry on conflict, so its body may run more
// than once before it commits.
LockingTransaction.runInTransaction(new core$fn__44084());
}

((Var)const__3).setMeta((IPersistentMap)const__9);
((Var)const__3).bindRoot(const__10);

((Var)const__11).setMeta((IPersistentMap)const__15);
((Var)const__11).bindRoot(new core$safe_slurp());

((Var)const__16).setMeta((IPersistentMap)const__19);
((Var)const__16).bindRoot(new core$safe_json_decode());

((Var)const__20).setMeta((IPersistentMap)const__24);
((Var)const__20).bindRoot(new core$parse_input_stream());

((Var)const__25).setMeta((IPersistentMap)const__28);
((Var)const__25).bindRoot(new core$safe_parse_input_stream());

((Var)const__29).setMeta((IPersistentMap)const__32);
((Var)const__29).bindRoot(new core$underscore__GT_camelcase());

((Var)const__33).setMeta((IPersistentMap)const__36);
((Var)const__33).bindRoot(new core$camelcase__GT_underscore());

((Var)const__37).setMeta((IPersistentMap)const__40);
((Var)const__37).bindRoot(new core$convert_keys());

((Var)const__41).setMeta((IPersistentMap)const__44);
((Var)const__41).bindRoot(new core$underscore__GT_camelcase_keys());

((Var)const__45).setMeta((IPersistentMap)const__48);
((Var)const__45).bindRoot(new core$underscore__GT_camelcase_keyword_keys());

((Var)const__49).setMeta((IPersistentMap)const__52);
((Var)const__49).bindRoot(new core$camelcase__GT_underscore_keys());

((Var)const__53).setMeta((IPersistentMap)const__56);
((Var)const__53).bindRoot(new core$camelcase__GT_underscore_keyword_keys());

((Var)const__57).setMeta((IPersistentMap)const__60);
((Var)const__57).bindRoot(new core$stringify_map());

((Var)const__61).setMeta((IPersistentMap)const__64);
((Var)const__61).bindRoot(new core$keyword_map());

((Var)const__65).setMeta((IPersistentMap)const__68);
((Var)const__65).bindRoot(new core$remove_nils_from_map());

((Var)const__69).setMeta((IPersistentMap)const__71);
((Var)const__69).bindRoot("application/json; charset=utf-8");

((Var)const__72).setMeta((IPersistentMap)const__74);
((Var)const__72).bindRoot("text/csv; charset=utf-8");

((Var)const__75).setMeta((IPersistentMap)const__77);
((Var)const__75).bindRoot("text/plain; charset=utf-8");

((Var)const__78).setMeta((IPersistentMap)const__80);
((Var)const__78).bindRoot("\r\n");

((Var)const__81).setMeta((IPersistentMap)const__84);
((Var)const__81).bindRoot(new core$write_csv());

((Var)const__85).setMeta((IPersistentMap)const__88);
((Var)const__85).bindRoot(new core$json_QMARK_());

((Var)const__89).setMeta((IPersistentMap)const__92);
((Var)const__89).bindRoot(new core$to_typed_response());

((Var)const__93).setMeta((IPersistentMap)const__96);
((Var)const__93).bindRoot(new core$to_json_response());

((Var)const__97).setMeta((IPersistentMap)const__100);
((Var)const__97).bindRoot(new core$to_text_response());

((Var)const__101).setMeta((IPersistentMap)const__104);
((Var)const__101).bindRoot(new core$to_response());

((Var)const__105).setMeta((IPersistentMap)const__108);
((Var)const__105).bindRoot(new core$request_failure_case());

((Var)const__109).setMeta((IPersistentMap)const__112);
((Var)const__109).bindRoot(new core$create_failure());

((Var)const__113).setMeta((IPersistentMap)const__116);
((Var)const__113).bindRoot(new core$build_request_options());

((Var)const__117).setMeta((IPersistentMap)const__120);
((Var)const__117).bindRoot(new core$assoc_if());

((Var)const__121).setMeta((IPersistentMap)const__124);
((Var)const__121).bindRoot(new core$update_if());

((Var)const__125).setMeta((IPersistentMap)const__128);
((Var)const__125).bindRoot(new core$conj_if());

((Var)const__129).setMeta((IPersistentMap)const__132);
((Var)const__129).bindRoot(new core$filter_if());

((Var)const__133).setMeta((IPersistentMap)const__136);
((Var)const__133).bindRoot(new core$maybe_ssl_context());

((Var)const__137).setMeta((IPersistentMap)const__140);
((Var)const__137).bindRoot(new core$extract_mime_type());

((Var)const__141).setMeta((IPersistentMap)const__144);
((Var)const__141).bindRoot(new core$extract_error_body());

((Var)const__145).setMeta((IPersistentMap)const__148);
((Var)const__145).bindRoot(new core$valid_status_QMARK_());

((Var)const__149).setMeta((IPersistentMap)const__152);
((Var)const__149).bindRoot(new core$throw_if_response_error());

((Var)const__153).setMeta((IPersistentMap)const__156);
((Var)const__153).bindRoot(new core$generate_api_connection_error());

((Var)const__157).setMeta((IPersistentMap)const__160);
((Var)const__157).bindRoot(new core$create_schema_failure_error());

((Var)const__161).setMeta((IPersistentMap)const__163);
((Var)const__161).bindRoot("x-authentication");

((Var)const__164).setMeta((IPersistentMap)const__166);
((Var)const__164).bindRoot("X-Authentication");

((Var)const__167).setMeta((IPersistentMap)const__170);
((Var)const__167).bindRoot(new core$extract_token());

((Var)const__171).setMeta((IPersistentMap)const__174);
((Var)const__171).bindRoot(new core$request__GT_headers_with_token());

((Var)const__175).setMeta((IPersistentMap)const__178);
((Var)const__175).bindRoot(new core$content_type__GT_json());

((Var)const__179).setMeta((IPersistentMap)const__182);
((Var)const__179).bindRoot(new core$api_async_client_caller());

((Var)const__183).setMeta((IPersistentMap)const__186);
((Var)const__183).bindRoot(new core$api_caller());

((Var)const__187).setMeta((IPersistentMap)const__191);
((Var)const__187).bindRoot(Charset.forName("UTF-8"));

((Var)const__192).setMeta((IPersistentMap)const__195);
((Var)const__192).bindRoot(new core$process_data_streamed());

((Var)const__196).setMeta((IPersistentMap)const__199);
((Var)const__196).bindRoot(new core$maybe_extract_error_only());

((Var)const__200).setMeta((IPersistentMap)const__203);
((Var)const__200).bindRoot(new core$handle_errors());

((Var)const__204).setMeta((IPersistentMap)const__207);
((Var)const__204).bindRoot(new core$handle_pdb_classifier_error());

// Runs core$fn__44265 after handle-pdb-classifier-error and every var above it have roots. It runs
// before filename-timestamp-formatter and the vars after it are bound, so at that moment those
// later vars are still unbound.
new core$fn__44265().invoke();

((Var)const__208).setMeta((IPersistentMap)const__210);
((Var)const__208).bindRoot(DateTimeFormatter.ofPattern("yyyyMMddHHmm'Z'"));

((Var)const__211).setMeta((IPersistentMap)const__214);
((Var)const__211).bindRoot(new core$format_with_filename_timestamp());

((Var)const__215).setMeta((IPersistentMap)const__218);
((Var)const__215).bindRoot(new core$csv_export_filename());

((Var)const__219).setMeta((IPersistentMap)const__222);
((Var)const__219).bindRoot(new core$valid_uuid_QMARK_());

((Var)const__223).setMeta((IPersistentMap)const__226);
((Var)const__223).bindRoot(new core$generate_hash_id());

((Var)const__227).setMeta((IPersistentMap)const__230);
((Var)const__227).bindRoot(new core$make_request());

((Var)const__231).setMeta((IPersistentMap)const__234);
((Var)const__231).bindRoot(new core$sort_records());

// Runs core$fn__44302 once sort-records and the vars above it are bound. The unit-conversion vars
// from hours->min on, and everything after them, are still unbound at this point.
new core$fn__44302().invoke();

((Var)const__235).setMeta((IPersistentMap)const__238);
((Var)const__235).bindRoot(new core$hours__GT_min());

((Var)const__239).setMeta((IPersistentMap)const__242);
((Var)const__239).bindRoot(new core$min__GT_sec());

((Var)const__243).setMeta((IPersistentMap)const__246);
((Var)const__243).bindRoot(new core$sec__GT_ms());

((Var)const__247).setMeta((IPersistentMap)const__250);
((Var)const__247).bindRoot(new core$min__GT_ms());

((Var)const__251).setMeta((IPersistentMap)const__254);
((Var)const__251).bindRoot(new core$hours__GT_ms());

((Var)const__255).setMeta((IPersistentMap)const__258);
((Var)const__255).bindRoot(new core$extract_ip_addr());

((Var)const__259).setMeta((IPersistentMap)const__262);
((Var)const__259).bindRoot(new core$json_headers_with_token());

((Var)const__263).setMeta((IPersistentMap)const__266);
((Var)const__263).bindRoot(new core$json_headers_with_token_and_ip());

((Var)const__267).setMeta((IPersistentMap)const__270);
((Var)const__267).bindRoot(new core$sanitize_csv_entry());

((Var)const__271).setMeta((IPersistentMap)const__274);
((Var)const__271).bindRoot(new core$validate_schema_BANG_());

((Var)const__275).setMeta((IPersistentMap)const__278);
((Var)const__275).bindRoot(new core$slurp_and_parse_body());

} catch (Throwable thrown) {
	// The throwable is rethrown as is, without being wrapped, so callers see the original type.
	// Because load runs from the static initializer, the JVM wraps any exception that is not an
	// Error in an ExceptionInInitializerError, and later uses of the class then fail with
	// NoClassDefFoundError.
	throw rethrow(thrown);
}
}

/**
 * Does nothing: all state lives in static fields filled during class initialization, so instances
 * carry no data of their own.
 */
public core__init() {
	}

static {__init0();
// Fills the next group of constants. None of the three __init methods reads a field written by
// another, but all three must finish before load, which dereferences every const__ field.
__init1();
// Fills the last group of constants, from handle-errors to slurp-and-parse-body. It has to
// complete before load reads const__200 onward.
__init2();
// pushNSandLoader pushes thread bindings for the current namespace and for the class loader, taken
// from this class's own loader. The in-ns call inside load therefore changes only this thread's
// binding, and other code can resolve classes through the same loader.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_console_middleware.core__init").getClassLoader());
// load runs inside the bindings pushed just above. If it throws, the finally block still runs
// before the exception propagates out of class initialization.
try {load();
} finally {
	// Pops exactly the frame pushed by pushNSandLoader, restoring the caller's current namespace
	// even though load switched it with in-ns. Without this, the thread would stay in
	// galvotor.pe-console-middleware.core after loading.
	Var.popThreadBindings();
}
}

/**
 * The clojure.core/in-ns var. load calls its raw root directly, which skips any thread-local
 * binding the var might have.
 */
public static Var const__0;
/**
 * Unqualified symbol naming this namespace. It is the argument passed to in-ns and the left side
 * of load's guard comparison.
 */
public static AFn const__1;
/**
 * The clojure.core symbol, read only by the guard in load. It never equals const__1, so the
 * guarded transaction always runs.
 */
public static AFn const__2;
/**
 * The token-request-identifier var, whose root is set to the keyword held in const__10.
 */
public static Var const__3;
/**
 * Metadata for token-request-identifier. It carries only source position keys, with no :arglists
 * or :doc, and the var holds a keyword rather than a function.
 */
public static AFn const__9;
/**
 * The keyword :-rbac-token. Keywords are interned, so any other lookup of that same name yields
 * this identical instance, and identity comparison against it works.
 */
public static Keyword const__10;
public static Var const__11;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
/**
 * Metadata for parse-input-stream. It lists three arities, so tools that read :arglists show all
 * three call shapes.
 */
public static AFn const__24;
public static Var const__25;
public static AFn const__28;
public static Var const__29;
public static AFn const__32;
public static Var const__33;
public static AFn const__36;
public static Var const__37;
public static AFn const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static AFn const__56;
public static Var const__57;
public static AFn const__60;
public static Var const__61;
public static AFn const__64;
public static Var const__65;
public static AFn const__68;
/**
 * The json-content-type var. load binds its root directly to the string "application/json;
 * charset=utf-8", not to a function object.
 */
public static Var const__69;
public static AFn const__71;
/**
 * The csv-content-type var, bound in load to "text/csv; charset=utf-8". Like the other
 * content-type vars, it names its charset explicitly.
 */
public static Var const__72;
public static AFn const__74;
/**
 * The text-content-type var, bound in load to "text/plain; charset=utf-8".
 */
public static Var const__75;
public static AFn const__77;
/**
 * The CSV-NEWLINE var, bound in load to the two characters carriage return and line feed. That is
 * the record separator the CSV standard, RFC 4180, specifies.
 */
public static Var const__78;
public static AFn const__80;
public static Var const__81;
public static AFn const__84;
public static Var const__85;
public static AFn const__88;
public static Var const__89;
public static AFn const__92;
public static Var const__93;
public static AFn const__96;
public static Var const__97;
public static AFn const__100;
public static Var const__101;
public static AFn const__104;
public static Var const__105;
public static AFn const__108;
public static Var const__109;
public static AFn const__112;
public static Var const__113;
public static AFn const__116;
public static Var const__117;
public static AFn const__120;
public static Var const__121;
public static AFn const__124;
public static Var const__125;
public static AFn const__128;
public static Var const__129;
public static AFn const__132;
public static Var const__133;
public static AFn const__136;
public static Var const__137;
public static AFn const__140;
public static Var const__141;
public static AFn const__144;
public static Var const__145;
public static AFn const__148;
public static Var const__149;
public static AFn const__152;
public static Var const__153;
public static AFn const__156;
public static Var const__157;
public static AFn const__160;
/**
 * The lowercase-x-auth-header var, bound in load to "x-authentication". HTTP header names are
 * case-insensitive, so this form matches the same header as the capitalized one in const__164 when
 * header maps are keyed by lowercased names.
 */
public static Var const__161;
public static AFn const__163;
/**
 * The x-auth-header var, bound in load to "X-Authentication". It is the same header name as
 * const__161 but with each word capitalized.
 */
public static Var const__164;
public static AFn const__166;
public static Var const__167;
public static AFn const__170;
public static Var const__171;
public static AFn const__174;
public static Var const__175;
public static AFn const__178;
public static Var const__179;
public static AFn const__182;
public static Var const__183;
public static AFn const__186;
/**
 * The utf-8 var, bound in load to Charset.forName("UTF-8"). UTF-8 is one of the charsets every
 * Java platform must support, so that lookup does not throw for a missing charset.
 */
public static Var const__187;
/**
 * Metadata for utf-8. Its :tag holds the Charset Class object itself rather than a symbol, so uses
 * of the var can be type-hinted as a Charset.
 */
public static AFn const__191;
public static Var const__192;
public static AFn const__195;
public static Var const__196;
public static AFn const__199;
public static Var const__200;
public static AFn const__203;
public static Var const__204;
public static AFn const__207;
/**
 * The filename-timestamp-formatter var. load binds it to one DateTimeFormatter with pattern
 * yyyyMMddHHmm'Z', which is immutable, so a single shared instance serves every thread.
 */
public static Var const__208;
/**
 * Metadata for filename-timestamp-formatter, with position keys only. In its pattern the quoted Z
 * is literal text, so the formatter writes a Z but applies no zone offset itself. Formatting a
 * value without hour or minute fields, such as a LocalDate, throws
 * UnsupportedTemporalTypeException.
 */
public static AFn const__210;
public static Var const__211;
public static AFn const__214;
public static Var const__215;
public static AFn const__218;
public static Var const__219;
public static AFn const__222;
public static Var const__223;
public static AFn const__226;
public static Var const__227;
public static AFn const__230;
public static Var const__231;
public static AFn const__234;
/**
 * The hours->min var, first of five unit-conversion vars (hours->min, min->sec, sec->ms, min->ms,
 * hours->ms). All five are bound in load after core$fn__44302 has run.
 */
public static Var const__235;
public static AFn const__238;
public static Var const__239;
public static AFn const__242;
public static Var const__243;
public static AFn const__246;
public static Var const__247;
public static AFn const__250;
public static Var const__251;
public static AFn const__254;
public static Var const__255;
public static AFn const__258;
public static Var const__259;
public static AFn const__262;
public static Var const__263;
public static AFn const__266;
public static Var const__267;
public static AFn const__270;
public static Var const__271;
public static AFn const__274;
/**
 * The slurp-and-parse-body var. Binding it is the final step of load, so once it has a root the
 * whole sequence has completed.
 */
public static Var const__275;
/**
 * Metadata for slurp-and-parse-body: one arity taking response, with no :doc key.
 */
public static AFn const__278;

/**
 * Interns each var with RT.var, which creates the namespace galvotor.pe-console-middleware.core if
 * needed and adds the var unbound. The vars therefore exist before load switches to that namespace
 * and binds them.
 */
public static void __init0() {
	// RT.var returns the existing clojure.core/in-ns var. It is already defined once the Clojure
	// runtime is loaded, so no new var is created here.
	const__0 = ((Var)RT.var("clojure.core", "in-ns"));
	// A null namespace makes an unqualified symbol whose whole name is the dotted, hyphenated
	// string. in-ns takes exactly such a plain symbol.
	const__1 = Symbol.intern(null, "galvotor.pe-console-middleware.core");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = ((Var)RT.var("galvotor.pe-console-middleware.core", "token-request-identifier"));
	// RT.map takes alternating keys and values, so the argument count must be even. Here :line,
	// :column and :file give the var's position in core.clj, and this map replaces the var's
	// metadata when load calls setMeta.
	const__9 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// The keyword is interned with no namespace, and its name is -rbac-token including the leading
	// hyphen.
	const__10 = RT.keyword(null, "-rbac-token");
	const__11 = ((Var)RT.var("galvotor.pe-console-middleware.core", "safe-slurp"));
	// Metadata for safe-slurp. :arglists is a list of vectors built by Tuple.create, one vector
	// per arity; here there is a single arity with the parameter maybe-stream.
	const__15 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "maybe-stream"))})), RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__16 = ((Var)RT.var("galvotor.pe-console-middleware.core", "safe-json-decode"));
	const__19 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "potential-json"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__20 = ((Var)RT.var("galvotor.pe-console-middleware.core", "parse-input-stream"));
	// The three arity vectors have 1, 2 and 3 parameters. Only in the third does the stream symbol
	// get :tag InputStream through withMeta, which returns a new symbol and leaves the untagged
	// stream in the first two vectors unchanged. The doc text is joined with "\n" and keeps its
	// two-space indentation.
	const__24 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "stream")), Tuple.create(Symbol.intern(null, "stream"), Symbol.intern(null, "key-fn")), Tuple.create(Symbol.intern(null, "stream").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "InputStream"))), Symbol.intern(null, "key-fn"), Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "doc"), "Identical to cheshire's parse-stream, but allows you to pass an input stream\n" +
"  directly rather than a reader, which allows us to take advantage of Jackson's\n" +
"  ability to detect the encoding.", RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__25 = ((Var)RT.var("galvotor.pe-console-middleware.core", "safe-parse-input-stream"));
	// Same three arities as parse-input-stream, stream, key-fn and array-coerce-fn, but with no
	// type hint and no :doc key.
	const__28 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "stream")),
	Tuple.create(Symbol.intern(null, "stream"), Symbol.intern(null, "key-fn")),
	Tuple.create(Symbol.intern(null, "stream"), Symbol.intern(null, "key-fn"), Symbol.intern(null, "array-coerce-fn"))})), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__29 = ((Var)RT.var("galvotor.pe-console-middleware.core", "underscore->camelcase"));
	// One arity taking s. The :doc string is stored as plain metadata, so it is what the doc
	// function prints for underscore->camelcase.
	const__32 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "given a string with underscores, transform from underscore separated to camelCase", RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__33 = ((Var)RT.var("galvotor.pe-console-middleware.core", "camelcase->underscore"));
	const__36 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "s"))})), RT.keyword(null, "doc"), "given a string in camelCase, turn it into underscore separated", RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__37 = ((Var)RT.var("galvotor.pe-console-middleware.core", "convert-keys"));
	// convert-keys takes a map m and a transform-function. Its doc describes turning keys into
	// strings before the transform is applied.
	const__40 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "transform-function"))})), RT.keyword(null, "doc"), "given a map and a transform-function, convert all the keys into strings and apply the transform function", RT.keyword(null, "line"), 81, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__41 = ((Var)RT.var("galvotor.pe-console-middleware.core", "underscore->camelcase-keys"));
	// Single arity taking m. This is a plain metadata map, with no arity or tag beyond :arglists.
	const__44 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "doc"), "given a map with underscored keys return a new map with all the keys converted to strings and camelcased", RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__45 = ((Var)RT.var("galvotor.pe-console-middleware.core", "underscore->camelcase-keyword-keys"));
	const__48 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "doc"), "given a map with underscored keys return a new map with all the keys converted to strings and camelcased", RT.keyword(null, "line"), 93, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__49 = ((Var)RT.var("galvotor.pe-console-middleware.core", "camelcase->underscore-keys"));
	const__52 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "doc"), "given a map with camelcased keys return a new map with all the keys converted to strings and underscored", RT.keyword(null, "line"), 98, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__53 = ((Var)RT.var("galvotor.pe-console-middleware.core", "camelcase->underscore-keyword-keys"));
	const__56 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"))})), RT.keyword(null, "doc"), "given a map with camelcased keys return a new map with all the keys converted to strings and underscored", RT.keyword(null, "line"), 103, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__57 = ((Var)RT.var("galvotor.pe-console-middleware.core", "stringify-map"));
	// stringify-map takes in-map. Its doc says string values are left alone while other values are
	// JSON-encoded.
	const__60 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "in-map"))})), RT.keyword(null, "doc"), "given a map, turn all the keys into strings, and json/encode all the values (unless they are strings already)", RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__61 = ((Var)RT.var("galvotor.pe-console-middleware.core", "keyword-map"));
	const__64 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "in-map"))})), RT.keyword(null, "doc"), "given a map, turn all the keys into keywords", RT.keyword(null, "line"), 116, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__65 = ((Var)RT.var("galvotor.pe-console-middleware.core", "remove-nils-from-map"));
	const__68 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "in-map"))})), RT.keyword(null, "doc"), "remove all the nil valued entries from a map", RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// json-content-type gets metadata with only position keys. It is a value var, so no :arglists
	// is recorded for it.
	const__69 = ((Var)RT.var("galvotor.pe-console-middleware.core", "json-content-type"));
	const__71 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__72 = ((Var)RT.var("galvotor.pe-console-middleware.core", "csv-content-type"));
	const__74 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 129, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__75 = ((Var)RT.var("galvotor.pe-console-middleware.core", "text-content-type"));
	const__77 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// CSV-NEWLINE is interned under its uppercase name exactly as written, since var names are
	// case-sensitive.
	const__78 = ((Var)RT.var("galvotor.pe-console-middleware.core", "CSV-NEWLINE"));
	const__80 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 132, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__81 = ((Var)RT.var("galvotor.pe-console-middleware.core", "write-csv"));
	// write-csv takes a writer and data. Its doc names it as a wrapper that unifies CSV options.
	const__84 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "writer"), Symbol.intern(null, "data"))})), RT.keyword(null, "doc"), "Writes data to writer in CSV-format.\n" +
"  Wrapper for clojure.data.csv implementation to unify options.", RT.keyword(null, "line"), 134, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__85 = ((Var)RT.var("galvotor.pe-console-middleware.core", "json?"));
	// json? takes a request. Its doc says it looks at the Content-Type and Accept headers to
	// decide whether JSON is wanted.
	const__88 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "Given a ring request map, checks the Content-Type and Accept header\n" +
"  to determine if this request desires json back", RT.keyword(null, "line"), 140, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__89 = ((Var)RT.var("galvotor.pe-console-middleware.core", "to-typed-response"));
	// to-typed-response takes payload, status and content-type in that order.
	const__92 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "payload"), Symbol.intern(null, "status"), Symbol.intern(null, "content-type"))})), RT.keyword(null, "doc"), "generate a ring response with the payload, status and content type set", RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__93 = ((Var)RT.var("galvotor.pe-console-middleware.core", "to-json-response"));
	// Two arities, payload alone and payload with status. The doc states the status defaults to
	// 200 when only the payload is passed.
	const__96 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "payload")), Tuple.create(Symbol.intern(null, "payload"), Symbol.intern(null, "status"))})), RT.keyword(null, "doc"), "Given some data structure (likely a map or sequence) and an\n" +
"  optional HTTP status (defaulting to 200), returns a ring response\n" +
"  with status, content type, and body all set appropriately.", RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// Last assignment in __init0. The metadata for this var, const__100, is built first thing in
	// __init1, so this var's two constants are split across the two methods.
	const__97 = ((Var)RT.var("galvotor.pe-console-middleware.core", "to-text-response"));
}
/**
 * Continues filling constants from to-text-response's metadata through maybe-extract-error-only.
 * It writes fields only and reads none, so it does not depend on what __init0 stored.
 */
public static void __init1() {
	// Arities payload and payload with status, matching to-json-response, but the doc speaks of a
	// string payload.
	const__100 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "payload")), Tuple.create(Symbol.intern(null, "payload"), Symbol.intern(null, "status"))})), RT.keyword(null, "doc"), "Given a string and an\n" +
"  optional HTTP status (defaulting to 200), returns a ring response\n" +
"  with status, content type, and body all set appropriately.", RT.keyword(null, "line"), 162, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__101 = ((Var)RT.var("galvotor.pe-console-middleware.core", "to-response"));
	// to-response has the same two arities, payload and payload with status, and its doc gives 200
	// as the default status.
	const__104 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "payload")), Tuple.create(Symbol.intern(null, "payload"), Symbol.intern(null, "status"))})), RT.keyword(null, "doc"), "Given some payload\n" +
"  optional HTTP status (defaulting to 200), returns a ring response\n" +
"  with status, content type, and body all set appropriately.", RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__105 = ((Var)RT.var("galvotor.pe-console-middleware.core", "request-failure-case"));
	// Two arities, full-path with response, and the same plus request-type. No :doc key is
	// present.
	const__108 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "full-path"), Symbol.intern(null, "response")),
	Tuple.create(Symbol.intern(null, "full-path"), Symbol.intern(null, "response"), Symbol.intern(null, "request-type"))})), RT.keyword(null, "line"), 179, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__109 = ((Var)RT.var("galvotor.pe-console-middleware.core", "create-failure"));
	// create-failure takes failure-responses. Its doc says it returns a function accepting either
	// a response and a body, or just a response.
	const__112 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "failure-responses"))})), RT.keyword(null, "doc"), "Accepts a map of failures with keys :kind and :msg mapped to a status, and returns\n" +
"  a function that accepts either a response and a body, or just a response which can be\n" +
"  a map with a status.", RT.keyword(null, "line"), 206, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__113 = ((Var)RT.var("galvotor.pe-console-middleware.core", "build-request-options"));
	// build-request-options takes headers and query-params, with no doc.
	const__116 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "headers"), Symbol.intern(null, "query-params"))})), RT.keyword(null, "line"), 222, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__117 = ((Var)RT.var("galvotor.pe-console-middleware.core", "assoc-if"));
	// Two arities: m k v, and m k v d. The doc describes associating d when v is nil and d is
	// supplied; with three arguments and a nil v, the map comes back as it was.
	const__120 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "k"), Symbol.intern(null, "v")),
	Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "d"))})), RT.keyword(null, "doc"), "Given a map, a key, a value and an optional default value, associates 'key' to 'value' with the original map if the\n" +
"   value is not nil, otherwise return the map.\n" +
"   If the value is nil, and the default is provided, associate 'key' to 'default' with the original map", RT.keyword(null, "line"), 227, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__121 = ((Var)RT.var("galvotor.pe-console-middleware.core", "update-if"));
	// update-if takes m, k and f. The doc ties the update to the key being present rather than to
	// the value being non-nil.
	const__124 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "m"), Symbol.intern(null, "k"), Symbol.intern(null, "f"))})), RT.keyword(null, "doc"), "Given a map, a key, and a function, associates 'key' to  the function applied to the value under the key from the original map if the\n" +
"   key is present, otherwise return the map.", RT.keyword(null, "line"), 236, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__125 = ((Var)RT.var("galvotor.pe-console-middleware.core", "conj-if"));
	// The & symbol inside the vector marks a rest parameter, so the shown call shape is [coll x &
	// xs]. Any number of items past x collects into xs.
	const__128 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "coll"), Symbol.intern(null, "x"), Symbol.intern(null, "&"), Symbol.intern(null, "xs"))})), RT.keyword(null, "doc"), "Add given item to given collection if the item is not nil.", RT.keyword(null, "line"), 246, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__129 = ((Var)RT.var("galvotor.pe-console-middleware.core", "filter-if"));
	// filter-if takes fval, pred and coll. The doc says coll comes back as it was when fval has no
	// value.
	const__132 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "fval"), Symbol.intern(null, "pred"), Symbol.intern(null, "coll"))})), RT.keyword(null, "doc"), "If fval has a value returns a lazy sequence of the items in coll for which (pred item) returns true;\n" +
"  if fval has no value then returns coll.", RT.keyword(null, "line"), 255, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__133 = ((Var)RT.var("galvotor.pe-console-middleware.core", "maybe-ssl-context"));
	// maybe-ssl-context takes ssl-context. Its doc says it yields either a map entry or an empty
	// map, so the result can be merged either way.
	const__136 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "ssl-context"))})), RT.keyword(null, "doc"), "if an ssl-context exists, provide the map entry, otherwise an empty map", RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__137 = ((Var)RT.var("galvotor.pe-console-middleware.core", "extract-mime-type"));
	// extract-mime-type takes a response and carries no doc.
	const__140 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 270, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__141 = ((Var)RT.var("galvotor.pe-console-middleware.core", "extract-error-body"));
	// extract-error-body also takes a response, with position keys only besides :arglists.
	const__144 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 281, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__145 = ((Var)RT.var("galvotor.pe-console-middleware.core", "valid-status?"));
	// The doc gives the range 200 to 299 for valid-status?.
	const__148 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "status"))})), RT.keyword(null, "doc"), "given an http status code, is it in the range of 200 to 299?", RT.keyword(null, "line"), 290, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__149 = ((Var)RT.var("galvotor.pe-console-middleware.core", "throw-if-response-error"));
	// throw-if-response-error takes five parameters: response, method, base-endpoint, location and
	// opts.
	const__152 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "response"), Symbol.intern(null, "method"), Symbol.intern(null, "base-endpoint"), Symbol.intern(null, "location"), Symbol.intern(null, "opts"))})), RT.keyword(null, "line"), 295, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__153 = ((Var)RT.var("galvotor.pe-console-middleware.core", "generate-api-connection-error"));
	// generate-api-connection-error takes base-endpoint, path and a function parameter named
	// dangerous-fn.
	const__156 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "base-endpoint"), Symbol.intern(null, "path"), Symbol.intern(null, "dangerous-fn"))})), RT.keyword(null, "line"), 323, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__157 = ((Var)RT.var("galvotor.pe-console-middleware.core", "create-schema-failure-error"));
	// create-schema-failure-error takes schema-failures and msg.
	const__160 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "schema-failures"), Symbol.intern(null, "msg"))})), RT.keyword(null, "line"), 335, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// Position-only metadata follows, since lowercase-x-auth-header holds a string rather than a
	// function.
	const__161 = ((Var)RT.var("galvotor.pe-console-middleware.core", "lowercase-x-auth-header"));
	const__163 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 341, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__164 = ((Var)RT.var("galvotor.pe-console-middleware.core", "x-auth-header"));
	const__166 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 342, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__167 = ((Var)RT.var("galvotor.pe-console-middleware.core", "extract-token"));
	// extract-token takes incoming-headers. Its doc explains that the token header arrives with a
	// lowercased name.
	const__170 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "incoming-headers"))})), RT.keyword(null, "doc"), "An authentication token can be present in the incoming request.\n" +
"  ring converts it into a lower case string.  This extracts the token", RT.keyword(null, "line"), 344, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__171 = ((Var)RT.var("galvotor.pe-console-middleware.core", "request->headers-with-token"));
	// request->headers-with-token takes a whole request rather than a headers map, unlike
	// extract-token.
	const__174 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "An authentication token can be present in the incoming request.\n" +
"  ring converts it into a lower case string.  This extracts the token,\n" +
"  if it exists, and gives it the correct name.", RT.keyword(null, "line"), 349, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__175 = ((Var)RT.var("galvotor.pe-console-middleware.core", "content-type->json"));
	// content-type->json takes incoming-headers. Its doc says it sets the content type to mark the
	// payload as JSON.
	const__178 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "incoming-headers"))})), RT.keyword(null, "doc"), "Given a set of request headers, set the content type of those\n" +
"  headers to indicate that the payload is json.", RT.keyword(null, "line"), 356, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__179 = ((Var)RT.var("galvotor.pe-console-middleware.core", "api-async-client-caller"));
	// api-async-client-caller takes base-endpoint, headers and http-async-client. Its long doc
	// describes the returned function and its optional query parameters, body and client options.
	const__182 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "base-endpoint"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-async-client"))})), RT.keyword(null, "doc"), "Given:\n" +
"      a base endpoint url,\n" +
"      a set of headers from a user's request,\n" +
"      an http-async-client instance,\n" +
"\n" +
"  returns a function that takes:\n" +
"      an http method,\n" +
"      url fragment,\n" +
"      a flag to indicate automatic json conversion\n" +
"      an optional map to specify query parameters\n" +
"      an optional body\n" +
"      an optional set of options to the http client\n" +
"\n" +
"this makes an http request to the concatenation of the base end point and the url\n" +
"fragment, using the closed-over headers to pass on authentication\n" +
"information. The response is parsed as json (if specified) and its body returned.\n" +
"If json is not specified, the ring-response is returned.", RT.keyword(null, "line"), 362, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__183 = ((Var)RT.var("galvotor.pe-console-middleware.core", "api-caller"));
	// The nested Tuple inside the vector is a destructuring vector, giving the shown form
	// [base-endpoint headers & [ssl-context]]. The optional trailing argument binds to
	// ssl-context, which is nil when the caller omits it.
	const__186 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "base-endpoint"), Symbol.intern(null, "headers"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "ssl-context")))})), RT.keyword(null, "doc"), "Given a base endpoint url, a set of headers from a user's request,\n" +
"  and an optional ssl context instance, returns a function that takes\n" +
"  an http method, url fragment, and map of options and makes an http\n" +
"  request to the concatenation of the base end point and the url\n" +
"  fragment, using the closed-over headers to pass on authentication\n" +
"  information. The response is parsed as json and its body returned.\n" +
"\n" +
"  if :to-json? is set to false in the options map, the ring response\n" +
"  itself will be returned (no parsing will occur).\n" +
"\n" +
"  This is used for manual proxying to services like the classifier and\n" +
"  rbac.", RT.keyword(null, "line"), 406, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// The utf-8 var name is lowercase with a hyphen, and the class name is unaffected because the
	// root is a Charset value, not a core$ function.
	const__187 = ((Var)RT.var("galvotor.pe-console-middleware.core", "utf-8"));
	// RT.classForName loads java.nio.charset.Charset at class initialization. The :tag here
	// therefore holds a resolved Class rather than a symbol such as the InputStream and String
	// tags elsewhere.
	const__191 = (AFn)clojure.lang.RT.map(RT.keyword(null, "tag"), RT.classForName("java.nio.charset.Charset"), RT.keyword(null, "line"), 442, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__192 = ((Var)RT.var("galvotor.pe-console-middleware.core", "process-data-streamed"));
	// process-data-streamed takes data-processor, status and content-type. Its doc says the body
	// is whatever the processor writes to the writer it is given.
	const__195 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "data-processor"), Symbol.intern(null, "status"), Symbol.intern(null, "content-type"))})), RT.keyword(null, "doc"), "Given three arguments:\n" +
"  1 - a function that takes a writer,\n" +
"  2 - a status code and\n" +
"  3 - a content type\n" +
"  Generate a ring response that has streamed output as a body, with the content type and status code set.\n" +
"  The contents of the body is a result of the function writing to the writer.", RT.keyword(null, "line"), 444, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__196 = ((Var)RT.var("galvotor.pe-console-middleware.core", "maybe-extract-error-only"));
	// maybe-extract-error-only takes msg, and its doc says the error is read from an error key.
	const__199 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "msg"))})), RT.keyword(null, "doc"), "Puppetdb has error messages that don't fit the pattern of all the other PE components.\n" +
"  This extracts the error from the error key", RT.keyword(null, "line"), 463, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
}
/**
 * Fills the final group of constants, from handle-errors through slurp-and-parse-body. Like the
 * other two methods, it writes fields only.
 */
public static void __init2() {
	const__200 = ((Var)RT.var("galvotor.pe-console-middleware.core", "handle-errors"));
	// handle-errors takes exception-data and kind.
	const__203 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "exception-data"), Symbol.intern(null, "kind"))})), RT.keyword(null, "doc"), "When an exception has a kind and msg payload, use that instead of overriding it", RT.keyword(null, "line"), 471, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__204 = ((Var)RT.var("galvotor.pe-console-middleware.core", "handle-pdb-classifier-error"));
	// handle-pdb-classifier-error takes two server configs and, per its doc, returns a function of
	// the exception data.
	const__207 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "pdb-server"), Symbol.intern(null, "classifier-server"))})), RT.keyword(null, "doc"), "Takes the pdb-server and classifer-server config and returns a function that takes the exception data.\n" +
"    The function determines which server was referenced in the exception endpoint and returns the appropriate error\n" +
"    payload.", RT.keyword(null, "line"), 479, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	// filename-timestamp-formatter's metadata has position keys only, since its root is a
	// formatter object.
	const__208 = ((Var)RT.var("galvotor.pe-console-middleware.core", "filename-timestamp-formatter"));
	const__210 = (AFn)clojure.lang.RT.map(RT.keyword(null, "line"), 495, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__211 = ((Var)RT.var("galvotor.pe-console-middleware.core", "format-with-filename-timestamp"));
	// format-with-filename-timestamp takes one format-string. Its doc says the yyyyMMddHHmm
	// timestamp fills a string injection point.
	const__214 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "format-string"))})), RT.keyword(null, "doc"), "Given a format string with a string injection point, inject yyyyMMddHHmm timestamp.", RT.keyword(null, "line"), 497, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__215 = ((Var)RT.var("galvotor.pe-console-middleware.core", "csv-export-filename"));
	// csv-export-filename takes a prefix and has no doc.
	const__218 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "prefix"))})), RT.keyword(null, "line"), 502, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__219 = ((Var)RT.var("galvotor.pe-console-middleware.core", "valid-uuid?"));
	// The single arglist vector carries :pre metadata holding the list (string? uuid), and that
	// list has its own position metadata. The uuid symbol is tagged String. Both casts to IObj are
	// needed because withMeta is declared on IObj.
	const__222 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	((IObj)Tuple.create(Symbol.intern(null, "uuid").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "String"))))).withMeta(RT.map(RT.keyword(null, "pre"), Tuple.create(((IObj)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "string?"), Symbol.intern(null, "uuid")}))).withMeta(RT.map(RT.keyword(null, "line"), 511, RT.keyword(null, "column"), 10)))))})), RT.keyword(null, "doc"), "Returns true if the provided UUID is valid, false if it is not.", RT.keyword(null, "line"), 508, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__223 = ((Var)RT.var("galvotor.pe-console-middleware.core", "generate-hash-id"));
	// generate-hash-id has two arities: item, and item with a rest parameter more.
	const__226 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "item")), Tuple.create(Symbol.intern(null, "item"), Symbol.intern(null, "&"), Symbol.intern(null, "more"))})), RT.keyword(null, "doc"), "given a thing or set of things, convert into a unique identifier", RT.keyword(null, "line"), 516, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__227 = ((Var)RT.var("galvotor.pe-console-middleware.core", "make-request"));
	// make-request takes http-client, url and original-request.
	const__230 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "url"), Symbol.intern(null, "original-request"))})), RT.keyword(null, "line"), 521, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__231 = ((Var)RT.var("galvotor.pe-console-middleware.core", "sort-records"));
	// The doc shows order-by as a list of field and order pairs, with order "asc" or "desc". The
	// embedded quotes are escaped as \" in the Java string.
	const__234 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "records"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"), "Sort records by order-by which is formatted as [{\"field\": <field name>, \"order\": <\"asc\"|\"desc\">}, ...].\n" +
"  Multi-column sort is supported.", RT.keyword(null, "line"), 532, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__235 = ((Var)RT.var("galvotor.pe-console-middleware.core", "hours->min"));
	// hours->min takes hours and carries no doc, like the other four unit-conversion vars.
	const__238 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "hours"))})), RT.keyword(null, "line"), 565, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__239 = ((Var)RT.var("galvotor.pe-console-middleware.core", "min->sec"));
	const__242 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "min"))})), RT.keyword(null, "line"), 569, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__243 = ((Var)RT.var("galvotor.pe-console-middleware.core", "sec->ms"));
	const__246 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "sec"))})), RT.keyword(null, "line"), 573, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__247 = ((Var)RT.var("galvotor.pe-console-middleware.core", "min->ms"));
	const__250 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "min"))})), RT.keyword(null, "line"), 577, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__251 = ((Var)RT.var("galvotor.pe-console-middleware.core", "hours->ms"));
	const__254 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "hours"))})), RT.keyword(null, "line"), 583, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__255 = ((Var)RT.var("galvotor.pe-console-middleware.core", "extract-ip-addr"));
	// extract-ip-addr takes a request, and its doc says it returns a comma-separated string of
	// addresses.
	const__258 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "doc"), "Given a request object, returns a comma-separated string\n" +
"  representing the whole trail of addresses from the request's life cycle", RT.keyword(null, "line"), 589, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__259 = ((Var)RT.var("galvotor.pe-console-middleware.core", "json-headers-with-token"));
	// json-headers-with-token takes req, with no doc.
	const__262 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "req"))})), RT.keyword(null, "line"), 595, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__263 = ((Var)RT.var("galvotor.pe-console-middleware.core", "json-headers-with-token-and-ip"));
	// json-headers-with-token-and-ip also takes req, with no doc.
	const__266 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "req"))})), RT.keyword(null, "line"), 599, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__267 = ((Var)RT.var("galvotor.pe-console-middleware.core", "sanitize-csv-entry"));
	// sanitize-csv-entry takes an entry. Its doc says an apostrophe is put in front of strings
	// that could be read as spreadsheet formulas.
	const__270 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "entry"))})), RT.keyword(null, "doc"), "inspect strings for possible cvs formula exploits and prevent them by prepending an apostrophe", RT.keyword(null, "line"), 603, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__271 = ((Var)RT.var("galvotor.pe-console-middleware.core", "validate-schema!"));
	// The ! in validate-schema! becomes _BANG_ in its class name core$validate_schema_BANG_. Its
	// doc says it throws its own error value in place of a generic exception.
	const__274 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "schema"), Symbol.intern(null, "body"))})), RT.keyword(null, "doc"), "This wraps schema/check and throws a custom slingshot stone instead of the\n" +
"  generic exception that schema/validate would throw.", RT.keyword(null, "line"), 616, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
	const__275 = ((Var)RT.var("galvotor.pe-console-middleware.core", "slurp-and-parse-body"));
	// Last constant set before load runs. load binds the matching var last of all.
	const__278 = (AFn)clojure.lang.RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
	Tuple.create(Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 626, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/pe_console_middleware/core.clj");
}

// Rethrows any throwable, checked or not, without declaring it.
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// The generic cast is erased, so nothing is checked at runtime. The RuntimeException return
	// type exists only so the caller can write "throw rethrow(...)".
	throw (T) thrown;
}
}
