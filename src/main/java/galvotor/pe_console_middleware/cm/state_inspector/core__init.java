/*
 * Loads the Clojure namespace galvotor.pe-console-middleware.cm.state-inspector.core when this
 * class is initialized. The three init methods first fill the static const__ fields with interned
 * symbols, keywords, vars and metadata maps. load() then switches to the namespace and runs its
 * setup. After that it gives each var a metadata map and a root value, which is usually a new
 * function object and sometimes a constant or a value built from roots bound earlier. The static
 * fields are the only shared state: load() needs every one of them set before it starts, and it
 * depends on its own binding order.
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Load-time initializer for the Clojure namespace
 * galvotor.pe-console-middleware.cm.state-inspector.core. Its static fields hold the vars,
 * symbols, keywords and metadata maps that load() installs. They are filled once by __init0,
 * __init1 and __init2, and load() only reads them afterwards.
 */
@SuppressWarnings("all") public class core__init{

/**
 * Holds the clojure.core/in-ns var. load() invokes its root with const__1 to make this namespace
 * current before any var is touched.
 */
public static Var const__0;
/**
 * Unqualified symbol naming this namespace. It is passed to in-ns and compared with const__2 to
 * decide whether load() runs its transactional step.
 */
public static AFn const__1;
/**
 * Symbol clojure.core. It is the only namespace name for which load() would skip its transaction.
 */
public static AFn const__2;
/**
 * First namespace var that load() binds. Its paired metadata field, const__12, lists three
 * parameters in :arglists.
 */
public static Var const__3;
public static AFn const__12;
public static Var const__13;
public static AFn const__16;
public static Var const__17;
public static AFn const__20;
public static Var const__21;
public static AFn const__25;
public static Var const__26;
public static AFn const__29;
public static Var const__30;
public static AFn const__33;
public static Var const__34;
public static AFn const__37;
public static Var const__38;
public static AFn const__41;
public static Var const__42;
public static AFn const__45;
public static Var const__46;
public static AFn const__49;
public static Var const__50;
public static AFn const__53;
public static Var const__54;
public static AFn const__57;
public static Var const__58;
public static AFn const__61;
public static Var const__62;
public static AFn const__65;
public static Var const__66;
public static AFn const__69;
public static Var const__70;
public static AFn const__73;
/**
 * Var whose root is the status rename map in const__77. Two later vars read this root while load()
 * runs, so it must be bound before either of them.
 */
public static Var const__74;
public static AFn const__76;
/**
 * Constant string-to-string map with four entries, bound as the root of const__74.
 */
public static AFn const__77;
public static Var const__78;
public static AFn const__81;
public static Var const__82;
public static AFn const__84;
public static Var const__85;
public static AFn const__88;
public static Var const__89;
public static AFn const__92;
public static Var const__93;
public static AFn const__95;
/**
 * clojure.core/reduce, invoked once in load() to build the root of const__93.
 */
public static Var const__96;
/**
 * Var whose root is computed from the root of const__93. Its binding must therefore come after
 * that var's binding.
 */
public static Var const__97;
public static AFn const__99;
/**
 * clojure.core/assoc, used to add one entry to the map held by const__93.
 */
public static Var const__100;
/**
 * Key that assoc adds to the aggregate rename map. const__102 is the value stored under it.
 */
public static Keyword const__101;
public static Keyword const__102;
public static Var const__103;
public static AFn const__106;
public static Var const__107;
public static AFn const__110;
public static Var const__111;
public static AFn const__113;
/**
 * clojure.core/comp. It combines the two vars from the filtering namespace held in const__115 and
 * const__116.
 */
public static Var const__114;
public static Var const__115;
public static Var const__116;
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
public static AFn const__139;
public static AFn const__142;
public static Var const__143;
public static AFn const__145;
public static AFn const__147;
public static Var const__148;
public static AFn const__151;
public static Var const__152;
public static AFn const__155;
public static Var const__156;
public static AFn const__159;
public static Var const__160;
public static AFn const__163;
public static Var const__164;
public static AFn const__167;
public static Var const__168;
public static AFn const__171;
public static Var const__172;
public static AFn const__175;
/**
 * Var bound to the constant map in const__186. Unlike most vars here it holds data rather than a
 * function.
 */
public static Var const__176;
/**
 * Metadata for empty-event-counts, with only source position keys: no :doc, no :arglists and no
 * :private.
 */
public static AFn const__178;
/**
 * Six-entry map of counters, each one the Long 0.
 */
public static AFn const__186;
public static Var const__187;
public static AFn const__190;
public static Var const__191;
public static AFn const__194;
public static Var const__195;
public static AFn const__198;
public static Var const__199;
public static AFn const__202;
public static Var const__203;
public static AFn const__206;
public static Var const__207;
public static AFn const__210;

static {
	// Every constant is filled before load() runs. load() dereferences the const__ fields
	// directly, so a field still null at that point would throw NullPointerException in the middle
	// of loading.
	__init0();
	__init1();
	__init2();
	// Pushes thread bindings for the current namespace and the class loader. in-ns sets the
	// current namespace, which is only allowed while a thread binding exists, and this keeps that
	// change local to the loading thread.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.pe_console_middleware.cm.state_inspector.core__init")
	        .getClassLoader());
	try {
	    // load() runs exactly once per class initialization, because this static block runs once
	    // per class loader.
	    load();
	} finally {
	    // Runs in finally, so the pushed frame is removed even when load() throws. The caller's
	    // namespace binding is restored, and the failure still reaches whoever triggered class
	    // initialization.
	    Var.popThreadBindings();
	}
}

/**
 * Works strictly top to bottom. Several roots are built from roots bound a few steps earlier, and
 * the nested fn__ objects run between var bindings. Moving a block can therefore change what
 * another step sees or leave it reading an unbound var.
 */
public static void load(){
	// Any Throwable raised while loading, checked ones included, goes through rethrow unchanged
	// rather than being wrapped.
	try{
	    // switch to the namespace and run its ns form
	    ((IFn) const__0.getRawRoot()).invoke(const__1);
	    // Runs a nested function object right after the namespace switch. Every var below is still
	    // unbound at this point, so nothing it does can see their new roots.
	    new core$loading__6789__auto____48155().invoke();
	    // Compares the two symbols interned in __init0. Their names differ, so fn__48161 runs here
	    // inside an STM transaction; LockingTransaction retries the function if the transaction
	    // conflicts with another one.
	    if (!const__1.equals(const__2))
	    {LockingTransaction.runInTransaction(new core$fn__48161());}

	    // Every var block below has the same shape: setMeta installs the metadata map from its
	    // paired const field, then bindRoot sets the value. The metadata is therefore in place
	    // before the root becomes visible, and bindRoot replaces any earlier root, so every caller
	    // that goes through the var picks up the new value.
	    Var mapExportResource = const__3;
	    mapExportResource.setMeta((IPersistentMap) const__12);
	    mapExportResource.bindRoot(new core$map_export_resource());

	    Var appendTimeFrameQuery = const__13;
	    appendTimeFrameQuery.setMeta((IPersistentMap) const__16);
	    appendTimeFrameQuery.bindRoot(new core$append_time_frame_query());

	    Var eventStatusQuery = const__17;
	    eventStatusQuery.setMeta((IPersistentMap) const__20);
	    eventStatusQuery.bindRoot(new core$event_status_query());

	    Var correctiveChangeQuery = const__21;
	    // The metadata in const__25 has :private set to true. The var is then kept out of the
	    // namespace's public mappings, and other namespaces cannot refer to it by its bare name.
	    correctiveChangeQuery.setMeta((IPersistentMap) const__25);
	    correctiveChangeQuery.bindRoot(new core$corrective_change_query());

	    Var certnameQuery = const__26;
	    certnameQuery.setMeta((IPersistentMap) const__29);
	    // const__29 has no :private key, so this var stays public, like most of the query-building
	    // vars around it.
	    certnameQuery.bindRoot(new core$certname_query());

	    Var containingClassQuery = const__30;
	    containingClassQuery.setMeta((IPersistentMap) const__33);
	    containingClassQuery.bindRoot(new core$containing_class_query());

	    Var resourceTypeQuery = const__34;
	    resourceTypeQuery.setMeta((IPersistentMap) const__37);
	    resourceTypeQuery.bindRoot(new core$resource_type_query());

	    Var resourceTitleQuery = const__38;
	    resourceTitleQuery.setMeta((IPersistentMap) const__41);
	    resourceTitleQuery.bindRoot(new core$resource_title_query());

	    Var reportQuery = const__42;
	    reportQuery.setMeta((IPersistentMap) const__45);
	    reportQuery.bindRoot(new core$report_query());

	    Var propertyQuery = const__46;
	    propertyQuery.setMeta((IPersistentMap) const__49);
	    propertyQuery.bindRoot(new core$property_query());

	    Var resourceTypeFilterQuery = const__50;
	    resourceTypeFilterQuery.setMeta((IPersistentMap) const__53);
	    resourceTypeFilterQuery.bindRoot(new core$resource_type_filter_query());

	    Var resourceTitleFilterQuery = const__54;
	    resourceTitleFilterQuery.setMeta((IPersistentMap) const__57);
	    resourceTitleFilterQuery.bindRoot(new core$resource_title_filter_query());

	    Var summarizeByOption = const__58;
	    summarizeByOption.setMeta((IPersistentMap) const__61);
	    summarizeByOption.bindRoot(new core$summarize_by_option());

	    Var eventCountsOptions = const__62;
	    eventCountsOptions.setMeta((IPersistentMap) const__65);
	    // Its arglist has three parameters: the options plus the two values it adds options for.
	    eventCountsOptions.bindRoot(new core$event_counts_options());

	    Var eventCountsUid = const__66;
	    eventCountsUid.setMeta((IPersistentMap) const__69);
	    // Its metadata lists a single parameter, record, in :arglists.
	    eventCountsUid.bindRoot(new core$event_counts_uid());

	    Var processStartFilter = const__70;
	    processStartFilter.setMeta((IPersistentMap) const__73);
	    // Only a function object is bound here; nothing in load() calls it.
	    processStartFilter.bindRoot(new core$process_start_filter());

	    Var eventStatusesToRename = const__74;
	    eventStatusesToRename.setMeta((IPersistentMap) const__76);
	    // Binds the constant map itself instead of a function. Its metadata const__76 carries
	    // :private and the source position, but no :doc or :arglists.
	    eventStatusesToRename.bindRoot(const__77);

	    Var renameEventStatusForPdb = const__78;
	    renameEventStatusForPdb.setMeta((IPersistentMap) const__81);
	    // Private function var. It is bound after the map var above, though binding a function
	    // object does not read that map.
	    renameEventStatusForPdb.bindRoot(new core$rename_event_status_for_pdb());

	    // order-by fields are renamed with the same mapping as event statuses
	    Var orderByFieldsToRename = const__82;
	    orderByFieldsToRename.setMeta((IPersistentMap) const__84);
	    // This getRawRoot reads the root bound just above, so both vars now hold the same map
	    // object. If this ran before that bindRoot, getRawRoot would return the var's unbound
	    // placeholder instead of the map.
	    orderByFieldsToRename.bindRoot(const__74.getRawRoot());

	    Var renameOrderFieldForPdb = const__85;
	    renameOrderFieldForPdb.setMeta((IPersistentMap) const__88);
	    // Private, with one parameter named field.
	    renameOrderFieldForPdb.bindRoot(new core$rename_order_field_for_pdb());

	    Var renameOrderByForPdb = const__89;
	    renameOrderByForPdb.setMeta((IPersistentMap) const__92);
	    // Bound after the single-field renamer; creating this function object reads neither that
	    // var nor its root.
	    renameOrderByForPdb.bindRoot(new core$rename_order_by_for_pdb());

	    Var eventCountsKeysToRename = const__93;
	    eventCountsKeysToRename.setMeta((IPersistentMap) const__95);
	    // reduce starts from an empty map and hands fn__48188 the accumulator plus one entry of
	    // the const__74 map at a time. That makes four steps for the four entries, and the last
	    // accumulator becomes the root. This line must follow the binding of const__74, because
	    // the map is read right now.
	    eventCountsKeysToRename.bindRoot(((IFn) const__96.getRawRoot())
	            .invoke(new core$fn__48188(), PersistentArrayMap.EMPTY, const__74.getRawRoot()));

	    Var aggregateEventCountsKeysToRename = const__97;
	    aggregateEventCountsKeysToRename.setMeta((IPersistentMap) const__99);
	    // assoc adds :summarize_by mapped to :name to the map bound just above. That earlier map
	    // is persistent and stays unchanged. The result holds all of its entries plus this one;
	    // for example, a four-key map becomes a five-key map unless :summarize_by was already a
	    // key.
	    aggregateEventCountsKeysToRename.bindRoot(((IFn) const__100.getRawRoot())
	            .invoke(const__93.getRawRoot(), const__101, const__102));

	    Var normalizeCountsForUi = const__103;
	    normalizeCountsForUi.setMeta((IPersistentMap) const__106);
	    // The first parameter in its arglist is itself a two-element vector, so a caller passes
	    // counts and metadata together as one sequential value, followed by keys-to-rename.
	    normalizeCountsForUi.bindRoot(new core$normalize_counts_for_ui());

	    Var aggregates = const__107;
	    aggregates.setMeta((IPersistentMap) const__110);
	    // Public function var whose :arglists lists request and pdb-client.
	    aggregates.bindRoot(new core$aggregates());

	    Var normalizeFilter = const__111;
	    normalizeFilter.setMeta((IPersistentMap) const__113);
	    // comp applies its arguments right to left. The resulting function calls esc-regex-chars
	    // on its input first, then passes that result to case-insensitive-pattern. Both roots are
	    // captured now, so rebinding either filtering var later does not affect normalize-filter.
	    // If those roots are still unbound here, the error only surfaces when normalize-filter is
	    // called.
	    normalizeFilter.bindRoot(((IFn) const__114.getRawRoot()).invoke(const__115.getRawRoot(), const__116.getRawRoot()));

	    Var resourceQuery = const__117;
	    resourceQuery.setMeta((IPersistentMap) const__120);
	    // Private, with one parameter named filter. Unlike the neighbouring vars, its metadata has
	    // no :doc key.
	    resourceQuery.bindRoot(new core$resource_query());

	    Var filterQueryFn = const__121;
	    filterQueryFn.setMeta((IPersistentMap) const__124);
	    // Private; const__124 lists a single parameter, filter-object.
	    filterQueryFn.bindRoot(new core$filter_query_fn());

	    Var eventCountsInt = const__125;
	    eventCountsInt.setMeta((IPersistentMap) const__128);
	    // Private. It lists the same three parameters as the public event-counts var bound next.
	    eventCountsInt.bindRoot(new core$event_counts_int());

	    Var eventCounts = const__129;
	    eventCounts.setMeta((IPersistentMap) const__132);
	    eventCounts.bindRoot(new core$event_counts());

	    Var exportKindHeader = const__133;
	    exportKindHeader.setMeta((IPersistentMap) const__136);
	    // One-parameter function var, taking summarize-by.
	    exportKindHeader.bindRoot(new core$export_kind_header());

	    Var subjectTypeMd = const__137;
	    subjectTypeMd.setMeta((IPersistentMap) const__139);
	    // Binds the two-keyword vector [:subject :type]. The next var gets [:subject :title].
	    // Neither var has :doc, :arglists or :private metadata, so both are public constants.
	    subjectTypeMd.bindRoot(const__142);

	    Var subjectTitleMd = const__143;
	    subjectTitleMd.setMeta((IPersistentMap) const__145);
	    subjectTitleMd.bindRoot(const__147);
	    // Runs right after the two vectors are bound, so their roots are already readable. The
	    // vars bound further down are not yet set while it executes.
	    new core$fn__48220().invoke();

	    Var processUiEventStatus = const__148;
	    processUiEventStatus.setMeta((IPersistentMap) const__151);
	    // Private function var with one parameter, event-status.
	    processUiEventStatus.bindRoot(new core$process_ui_event_status());

	    Var events = const__152;
	    events.setMeta((IPersistentMap) const__155);
	    events.bindRoot(new core$events());

	    Var eventDetails = const__156;
	    eventDetails.setMeta((IPersistentMap) const__159);
	    // Public; const__159 lists request and pdb-client.
	    eventDetails.bindRoot(new core$event_details());

	    // Runs between the event-details binding and the next nested function. It sees every var
	    // bound above, but none of those from order-by-field onward.
	    new core$fn__48256().invoke();

	    // Runs right after fn__48256 and before order-by-field is bound, so order-by-field is
	    // still unbound when it runs.
	    new core$fn__48284().invoke();

	    Var orderByField = const__160;
	    orderByField.setMeta((IPersistentMap) const__163);
	    orderByField.bindRoot(new core$order_by_field());
	    // Runs once order-by-field has its root and before event-counts-csv is bound.
	    new core$fn__48313().invoke();

	    Var eventCountsCsv = const__164;
	    eventCountsCsv.setMeta((IPersistentMap) const__167);
	    // Its arglist puts summarize-by and order-by ahead of request and pdb-client, four
	    // parameters in all.
	    eventCountsCsv.bindRoot(new core$event_counts_csv());

	    Var mergeCorrectiveStatus = const__168;
	    mergeCorrectiveStatus.setMeta((IPersistentMap) const__171);
	    // Public function var taking a single events parameter.
	    mergeCorrectiveStatus.bindRoot(new core$merge_corrective_status());

	    Var renderOldAndNewValues = const__172;
	    renderOldAndNewValues.setMeta((IPersistentMap) const__175);
	    // Private; it takes the same single events parameter as the var above.
	    renderOldAndNewValues.bindRoot(new core$render_old_and_new_values());

	    Var emptyEventCounts = const__176;
	    emptyEventCounts.setMeta((IPersistentMap) const__178);
	    // Binds the constant zero-count map. Its first four keys have the same names as the
	    // UI-side strings in const__77, but here they are keywords rather than strings, and there
	    // are two more keys, :skips and :failures.
	    emptyEventCounts.bindRoot(const__186);

	    Var eventsMetadata = const__187;
	    eventsMetadata.setMeta((IPersistentMap) const__190);
	    // Private function var with two parameters, events-metadata and event-counts-meta.
	    eventsMetadata.bindRoot(new core$events_metadata());

	    Var eventCountsAsEventsMeta = const__191;
	    eventCountsAsEventsMeta.setMeta((IPersistentMap) const__194);
	    eventCountsAsEventsMeta.bindRoot(new core$event_counts_as_events_meta());
	    // Runs after event-counts-as-events-meta is bound and before export-event-status, so only
	    // the vars above are readable at this point.
	    new core$fn__48354().invoke();

	    Var exportEventStatus = const__195;
	    exportEventStatus.setMeta((IPersistentMap) const__198);
	    // Public, with parameters event-status and corrective-change?.
	    exportEventStatus.bindRoot(new core$export_event_status());

	    Var eventsCsv = const__199;
	    eventsCsv.setMeta((IPersistentMap) const__202);
	    eventsCsv.bindRoot(new core$events_csv());
	    // Runs after events-csv is bound. The two event-details CSV vars below are not yet set at
	    // this point.
	    new core$fn__48391().invoke();

	    Var eventDetailsCsvBuilder = const__203;
	    eventDetailsCsvBuilder.setMeta((IPersistentMap) const__206);
	    // Public function var with a single data parameter.
	    eventDetailsCsvBuilder.bindRoot(new core$event_details_csv_builder());

	    Var eventDetailsCsv = const__207;
	    eventDetailsCsv.setMeta((IPersistentMap) const__210);
	    // Last binding. When load() returns normally, every var interned in the init methods for
	    // this namespace has both metadata and a root.
	    eventDetailsCsv.bindRoot(new core$event_details_csv());
	} catch (Throwable thrown) {
	    // rethrow throws before it can return, so this throw is never reached at run time. It only
	    // gives the catch block an ending that needs no return path.
	    throw rethrow(thrown);
	}
}

/**
 * Fills the first group of constants. RT.var finds or creates the named namespace and interns the
 * var in it, so setMeta and bindRoot in load() act on the same Var objects that other code
 * resolves by name.
 */
public static void __init0(){
	    // Cast is needed because RT.var is typed to return Var through an Object-based path in
	    // this call pattern.
	    const__0 = (Var)RT.var("clojure.core", "in-ns");
	    // A null namespace argument makes the symbol unqualified, which is the form in-ns expects
	    // for a namespace name.
	    const__1 = Symbol.intern(null, "galvotor.pe-console-middleware.cm.state-inspector.core");
	    const__2 = Symbol.intern(null, "clojure.core");
	    const__3 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "map-export-resource");
	    // RT.map takes alternating keys and values. :arglists holds a list with one vector of
	    // parameter symbols, here three. :line, :column and :file record where the definition sits
	    // in its .clj source.
	    const__12 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "value"),
	                                    Symbol.intern(null, "resource-type-md"), Symbol.intern(null, "resource-title-md"))})),
	                            RT.keyword(null, "doc"),
	                            "Extract resource type and resource title from the structure `value` according to the mapping\n  descriptors and convert them to a resource identifier in a form suitable for a CSV export.",
	                            RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__13 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "append-time-frame-query");
	    const__16 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "start-time"))})), RT.keyword(null, "doc"),
	                            "Append either a lower bound time query or latest report only query if the timestamp provided is nil.",
	                            RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__17 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-status-query");
	    const__20 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "event-status"))})), RT.keyword(null, "doc"),
	                            "Append a PDB query condition selecting events of the specified status unless the status\n  is 'all' in which case don't append any condition.",
	                            RT.keyword(null, "line"), 33, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__21 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "corrective-change-query");
	    // :private true is listed first here. Key order does not matter, because the result is a
	    // map.
	    const__25 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "corrective-change"))})), RT.keyword(null, "doc"),
	                            "Append a PDB query condition selecting events of the specified corrective_change flag. If the corrective-change\n  parameter is set to false it even selects events with unset corrective_change flag to be able to handle data created\n  before the corrective_change flag was added.",
	                            RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__26 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "certname-query");
	    const__29 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "certname"))})), RT.keyword(null, "doc"),
	                            "Append a certname condition to the specified PDB query.", RT.keyword(null, "line"), 54,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__30 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "containing-class-query");
	    const__33 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "containing-class"))})), RT.keyword(null, "doc"),
	                            "Append a containing class condition to the specified PDB query.", RT.keyword(null, "line"), 60,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__34 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "resource-type-query");
	    const__37 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "resource-type"))})), RT.keyword(null, "doc"),
	                            "Append a resource type condition to the specified PDB query.", RT.keyword(null, "line"), 66,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__38 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "resource-title-query");
	    const__41 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "resource-title"))})), RT.keyword(null, "doc"),
	                            "Append a resource title condition to the specified PDB query.", RT.keyword(null, "line"), 72,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__42 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "report-query");
	    const__45 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "report"))})), RT.keyword(null, "doc"),
	                            "Append a property condition to the specified PDB query.", RT.keyword(null, "line"), 77,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__46 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "property-query");
	    const__49 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "property"))})), RT.keyword(null, "doc"),
	                            "Append a property condition to the specified PDB query.", RT.keyword(null, "line"), 83,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__50 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "resource-type-filter-query");
	    const__53 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "filter"))})), RT.keyword(null, "doc"),
	                            "Append a resource type regex match to the specified PDB query.", RT.keyword(null, "line"), 89,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__54 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "resource-title-filter-query");
	    const__57 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "query"),
	                                    Symbol.intern(null, "filter"))})), RT.keyword(null, "doc"),
	                            "Append a resource title regex match to the specified PDB query.", RT.keyword(null, "line"), 95,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__58 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "summarize-by-option");
	    const__61 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"),
	                                    Symbol.intern(null, "summarize-by"))})), RT.keyword(null, "doc"),
	                            "Given a summarize by value add a summarize-by option to the given `options`.",
	                            RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__62 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-counts-options");
	    const__65 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "options"),
	                                    Symbol.intern(null, "event-status"), Symbol.intern(null, "summarize-by"))})), RT.keyword(null, "doc"),
	                            "Given an event status and a summarize-by object type add PDB event counts options to the given `options`.",
	                            RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__66 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-counts-uid");
	    // A one-parameter arglist: the list holds one vector containing only the symbol record.
	    const__69 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "record"))})),
	                            RT.keyword(null, "doc"), "Generate a unique id for the supplied event-counts query `record`.",
	                            RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__70 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "process-start-filter");
	    // Its :doc string says a zero start-filter becomes nil; the function object bound for this
	    // var is a separate class.
	    const__73 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "start-filter"))})),
	                            RT.keyword(null, "doc"),
	                            "Modify start-filter parameter for consumption in PDB query. A zero start-filter denotes a latest_report? query and is converted to nil",
	                            RT.keyword(null, "line"), 127, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__74 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "event-statuses-to-rename-ui->pdb");
	    const__76 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 133,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // The alternating strings form four pairs, with camel-case names as keys and underscore
	    // names as values. For example, "correctiveNoops" maps to "corrective_noops" and
	    // "intentionalChanges" maps to "intentional_successes".
	    const__77 = (AFn)RT.map("intentionalChanges", "intentional_successes", "correctiveChanges",
	                            "corrective_successes", "intentionalNoops", "intentional_noops", "correctiveNoops", "corrective_noops");
	    const__78 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "rename-event-status-for-pdb");
	    // Private metadata for the status renamer, with a single event-status parameter.
	    const__81 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event-status"))})),
	                            RT.keyword(null, "doc"), "Rename event-status to the format required by PDB", RT.keyword(null, "line"),
	                            139, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__82 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "order-by-fields-to-rename-ui->pdb");
	    // Private and without :doc or :arglists, because the var is bound to a map rather than a
	    // function.
	    const__84 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 144,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__85 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "rename-order-field-for-pdb");
	    const__88 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "field"))})),
	                            RT.keyword(null, "doc"), "Rename a single order_by field to the format required by PDB",
	                            RT.keyword(null, "line"), 147, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__89 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "rename-order-by-for-pdb");
	    // The parameter symbol is order_by with an underscore, unlike the hyphenated order-by used
	    // by the public fetch vars.
	    const__92 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "order_by"))})),
	                            RT.keyword(null, "doc"), "Rename order_by fields to the format required by PDB",
	                            RT.keyword(null, "line"), 152, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__93 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "event-counts-keys-to-rename-pdb->ui");
	    // Unlike the other private map vars, this metadata also carries a :doc string.
	    const__95 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 158,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj", RT.keyword(null, "doc"),
	                            "Keywordized map.\n  It inverts keys and values because it maps keys from PDB to UI format.");
	    const__96 = (Var)RT.var("clojure.core", "reduce");
	    // The var name contains "->", so it goes through Symbol interning as one plain name with
	    // no namespace part.
	    const__97 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                            "aggregate-event-counts-keys-to-rename-pdb->ui");
	    const__99 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 163,
	                            RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                            "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	}

/**
 * Fills the second group of constants. The three init methods set disjoint fields, so they only
 * need to finish, in any order, before load() starts.
 */
public static void __init1(){
	    const__100 = (Var)RT.var("clojure.core", "assoc");
	    // Keyword :summarize_by, the key that load() adds with assoc.
	    const__101 = RT.keyword(null, "summarize_by");
	    // Keyword :name, the value stored under :summarize_by by that same assoc.
	    const__102 = RT.keyword(null, "name");
	    const__103 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "normalize-counts-for-ui");
	    // A nested Tuple.create describes a destructured first parameter: the arglist reads
	    // [[counts metadata] keys-to-rename].
	    const__106 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Tuple.create(Symbol.intern(null, "counts"),
	                                     Symbol.intern(null, "metadata")), Symbol.intern(null, "keys-to-rename"))})), RT.keyword(null, "doc"),
	                             "Normalize counts for UI", RT.keyword(null, "line"), 166, RT.keyword(null, "column"), 1,
	                             RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__107 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "aggregates");
	    const__110 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"))})), RT.keyword(null, "doc"),
	                             "Fetch aggregates from PuppetDB based on the provided query parameters", RT.keyword(null, "line"), 173,
	                             RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__111 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "normalize-filter");
	    const__113 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "line"), 187,
	                             RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // comp is looked up in clojure.core, the same way reduce and assoc are.
	    const__114 = (Var)RT.var("clojure.core", "comp");
	    // These two vars live in the separate filtering namespace. RT.var creates them unbound if
	    // that namespace has not bound them yet.
	    const__115 = (Var)RT.var("galvotor.pe-console-middleware.cm.filtering", "case-insensitive-pattern");
	    const__116 = (Var)RT.var("galvotor.pe-console-middleware.cm.filtering", "esc-regex-chars");
	    const__117 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "resource-query");
	    const__120 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "filter"))})),
	                             RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__121 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "filter-query-fn");
	    // Private metadata whose single parameter is filter-object.
	    const__124 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "filter-object"))})),
	                             RT.keyword(null, "doc"), "Get a function that appends a filter subquery to the specified PDB query",
	                             RT.keyword(null, "line"), 214, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__125 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-counts-int");
	    const__128 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"),
	                             "Fetch event counts from PuppetDB based on the provided query parameters and order-by criteria",
	                             RT.keyword(null, "line"), 225, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__129 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-counts");
	    const__132 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"),
	                             "Fetch event counts from PuppetDB and transform them to the required Ember format",
	                             RT.keyword(null, "line"), 248, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__133 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "export-kind-header");
	    const__136 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summarize-by"))})),
	                             RT.keyword(null, "doc"), "Get the name of a PDB object suitable for use in a CSV export header.",
	                             RT.keyword(null, "line"), 254, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__137 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "subject-type-md");
	    const__139 = (AFn)RT.map(RT.keyword(null, "line"), 262, RT.keyword(null, "column"), 1,
	                             RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // A two-element persistent vector of keywords, bound later as the root of subject-type-md.
	    const__142 = (AFn)Tuple.create(RT.keyword(null, "subject"), RT.keyword(null, "type"));
	    const__143 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "subject-title-md");
	    const__145 = (AFn)RT.map(RT.keyword(null, "line"), 263, RT.keyword(null, "column"), 1,
	                             RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // Same shape as const__142, with :title as the second element instead of :type.
	    const__147 = (AFn)Tuple.create(RT.keyword(null, "subject"), RT.keyword(null, "title"));
	    const__148 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "process-ui-event-status");
	    // The :doc string holds escaped double quotes, so the quoted field names keep their quote
	    // marks inside the string.
	    const__151 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event-status"))})),
	                             RT.keyword(null, "doc"),
	                             "Converts UI event status into PDB fields \"status\" and \"corrective_change\"",
	                             RT.keyword(null, "line"), 287, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__152 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events");
	    const__155 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"), Symbol.intern(null, "order-by"))})), RT.keyword(null, "doc"),
	                             "Fetch events from PuppetDB based on the provided query parameters and order-by criteria",
	                             RT.keyword(null, "line"), 297, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__156 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-details");
	    const__159 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"))})), RT.keyword(null, "doc"),
	                             "Fetch event details from PuppetDB based on the provided query parameters", RT.keyword(null, "line"),
	                             321, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__160 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "order-by-field");
	    const__163 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summarize-by"))})),
	                             RT.keyword(null, "doc"), "Given a `summarize_by` value get an `order_by` field to use in a PDB query.",
	                             RT.keyword(null, "line"), 357, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__164 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-counts-csv");
	    const__167 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "summarize-by"),
	                                     Symbol.intern(null, "order-by"), Symbol.intern(null, "request"), Symbol.intern(null, "pdb-client"))})),
	                             RT.keyword(null, "doc"),
	                             "Return the event counts response in CSV format for the specified\n   cm/inspector/event-counts.csv request",
	                             RT.keyword(null, "line"), 371, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__168 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "merge-corrective-status");
	    const__171 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "events"))})),
	                             RT.keyword(null, "doc"),
	                             "For an event or list of events remove the corrective_change flag and modify the status to reflect this. e.g. given\n   'status' = 'noop' and 'corrective_change' = true, 'status' then becomes 'correctiveNoop'.",
	                             RT.keyword(null, "line"), 379, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__172 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                             "render-old-and-new-values");
	    const__175 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "events"))})),
	                             RT.keyword(null, "doc"), "Update the 'old' and 'new' values to render structured types as JSON",
	                             RT.keyword(null, "line"), 391, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__176 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "empty-event-counts");
	    const__178 = (AFn)RT.map(RT.keyword(null, "line"), 396, RT.keyword(null, "column"), 1,
	                             RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // Six keyword keys, each paired with the Long literal 0L rather than an int, so every
	    // counter starts as a Long zero.
	    const__186 = (AFn)RT.map(RT.keyword(null, "intentionalChanges"), 0L, RT.keyword(null, "correctiveChanges"), 0L,
	                             RT.keyword(null, "intentionalNoops"), 0L, RT.keyword(null, "correctiveNoops"), 0L,
	                             RT.keyword(null, "skips"), 0L, RT.keyword(null, "failures"), 0L);
	    const__187 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events-metadata");
	    // The :doc string here starts with a lowercase word, exactly as it is stored.
	    const__190 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "events-metadata"),
	                                     Symbol.intern(null, "event-counts-meta"))})), RT.keyword(null, "doc"),
	                             "merges the metadata from the /events and /event-counts if it is present", RT.keyword(null, "line"),
	                             403, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__191 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                             "event-counts-as-events-meta");
	    const__194 = (AFn)RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"))})), RT.keyword(null, "doc"),
	                             "Convert /events request params to /event-counts params and return metadata", RT.keyword(null, "line"),
	                             417, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__195 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "export-event-status");
	    // The second parameter symbol keeps its trailing question mark, corrective-change?.
	    const__198 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "event-status"),
	                                     Symbol.intern(null, "corrective-change?"))})), RT.keyword(null, "doc"),
	                             "Convert an event status to a form suitable for a CSV export.", RT.keyword(null, "line"), 445,
	                             RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // The metadata for this var is built in __init2 rather than here. load() uses both only
	    // after all three init methods have run.
	    const__199 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "events-csv");
	}

/**
 * Fills the last constants: the events-csv metadata and the two event-details CSV vars with their
 * metadata.
 */
public static void __init2(){
	    // Six parameters, the longest arglist in this class. The :doc string runs over several
	    // lines using embedded newlines.
	    const__202 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "certname"),
	                                     Symbol.intern(null, "resource-type"), Symbol.intern(null, "resource-title"),
	                                     Symbol.intern(null, "order-by"), Symbol.intern(null, "request"), Symbol.intern(null, "pdb-client"))})),
	                             RT.keyword(null, "doc"),
	                             "Fetch events from PuppetDB and return the events response in CSV\n   format for the specified cm/inspector/events.csv request; note\n   that certname, resource-type, and resource-title specify the\n   output format",
	                             RT.keyword(null, "line"), 453, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    // Interned in the same namespace as the other vars, so load() binds it under its full
	    // qualified name.
	    const__203 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
	                             "event-details-csv-builder");
	    const__206 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})),
	                             RT.keyword(null, "doc"),
	                             "Return the response data in CSV format for the specified cm/inspector/events-details.csv request",
	                             RT.keyword(null, "line"), 515, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	    const__207 = (Var)RT.var("galvotor.pe-console-middleware.cm.state-inspector.core", "event-details-csv");
	    // Final metadata map; its arglist takes request and pdb-client.
	    const__210 = (AFn)RT.map(RT.keyword(null, "arglists"),
	                             PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"),
	                                     Symbol.intern(null, "pdb-client"))})), RT.keyword(null, "doc"),
	                             "Return filename and response data for event-details csv export", RT.keyword(null, "line"), 533,
	                             RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
	                             "galvotor/pe_console_middleware/cm/state_inspector/core.clj");
	}

// rethrows a checked throwable without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
  // T is inferred as RuntimeException at the call site. Because of type erasure the cast does
  // nothing at run time, so the original Throwable, checked or not, propagates with its own type
  // and stack trace. The method never returns normally.
  throw (T) thrown;}
}
