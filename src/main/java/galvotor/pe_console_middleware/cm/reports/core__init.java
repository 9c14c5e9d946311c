/*
 * Puts a Clojure namespace of report, log, event and metrics functions into service by switching
 * the current thread into that namespace and giving each of its Vars metadata and a root value.
 * The static block pushes namespace and class-loader bindings around load and pops them even when
 * loading fails. load then calls in-ns, runs a few setup steps, and binds the Vars one after
 * another. Function Vars get new instances of their function classes, and data Vars get constants
 * built ahead of time. report-fields-csv is computed during load from the root of report-fields,
 * so that pair must stay in order.
 */
package galvotor.pe_console_middleware.cm.reports;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;

import java.util.Arrays;

/**
 * Holds the Vars and metadata maps for the namespace
 * galvotor.pe-console-middleware.cm.reports.core and binds each Var to its function or value
 * when the class is first loaded. Every field is filled by __init0 or __init1 before load reads
 * it, so any new Var needs its field here, its lookup in an init method, and its binding in load.
 */
public class core__init {
    /**
     * Handle to clojure.core/in-ns. load calls its root value first so that the namespace is
     * current before anything is bound.
     */
    public static clojure.lang.Var inNsVar;
    /**
     * Plain symbol naming the namespace this class loads. It is passed to in-ns and compared with
     * clojureCoreSymbol to decide whether the transaction step in load runs.
     */
    public static clojure.lang.AFn namespaceSymbol;
    /**
     * Both symbols are interned in __init0 with different names, so the equality test in load
     * fails and the transaction step runs on every load.
     */
    public static clojure.lang.AFn clojureCoreSymbol;
    /**
     * Each Var field is paired with the metadata map declared just below it. load applies that map
     * with setMeta before bindRoot gives the Var its value, so the doc string, arglists and
     * private flag are in place when the Var is bound.
     */
    public static clojure.lang.Var structureMetricsVar;
    public static clojure.lang.AFn structureMetricsMeta;
    public static clojure.lang.Var transformReportVar;
    public static clojure.lang.AFn transformReportMeta;
    public static clojure.lang.Var intToDatetimeVar;
    public static clojure.lang.AFn intToDatetimeMeta;
    public static clojure.lang.Var reportQueryVar;
    public static clojure.lang.AFn reportQueryMeta;
    /**
     * The Var name string in __init0 must match the Clojure name exactly, underscore included, or
     * RT.var creates a different Var.
     */
    public static clojure.lang.Var defaultReportsOrderByVar;
    public static clojure.lang.AFn defaultReportsOrderByMeta;
    /**
     * Literal value for default-reports-order_by: a vector holding one map, {:field "end_time"
     * :order "desc"}. The default sort is therefore newest end time first. It is built once in
     * __init0 and bound as it is, with no function call.
     */
    public static clojure.lang.AFn defaultReportsOrderBy;
    public static clojure.lang.Var uiToPdbOrderByMappingsVar;
    public static clojure.lang.AFn uiToPdbOrderByMappingsMeta;
    /**
     * String-to-string map from UI sort names to report field names. For example, looking up
     * "reportedAt" gives "end_time" and "nodeName" gives "certname". A name outside its four keys
     * has no entry.
     */
    public static clojure.lang.AFn uiToPdbOrderByMappings;
    public static clojure.lang.Var reportsParamsVar;
    public static clojure.lang.AFn reportsParamsMeta;
    /**
     * report-counts is bound to a function instance, and its metadata carries no private flag.
     */
    public static clojure.lang.Var reportCountsVar;
    public static clojure.lang.AFn reportCountsMeta;
    public static clojure.lang.Var reportsIntVar;
    public static clojure.lang.AFn reportsIntMeta;
    public static clojure.lang.Var csvDataVar;
    public static clojure.lang.AFn csvDataMeta;
    public static clojure.lang.Var reportFieldsVar;
    public static clojure.lang.AFn reportFieldsMeta;
    /**
     * Vector of ten report field keywords. It is also the input that load extends to build
     * report-fields-csv, so changing it changes both lists.
     */
    public static clojure.lang.AFn reportFieldsValue;
    /**
     * Has no literal value field of its own. Its root is computed in load from the root of
     * report-fields.
     */
    public static clojure.lang.Var reportFieldsCsvVar;
    public static clojure.lang.AFn reportFieldsCsvMeta;
    /**
     * Handle to clojure.core/conj. Its root value is read only once, in load, to build
     * report-fields-csv.
     */
    public static clojure.lang.Var conjVar;
    /**
     * Interned keyword that load appends to the report field list. It is absent from report-fields
     * itself, so only the CSV field list carries it.
     */
    public static Keyword cachedCatalogStatusKeyword;
    public static clojure.lang.Var reportVar;
    public static clojure.lang.AFn reportMeta;
    public static clojure.lang.Var generateLogUniqueIdVar;
    public static clojure.lang.AFn generateLogUniqueIdMeta;
    public static clojure.lang.Var transformLogVar;
    public static clojure.lang.AFn transformLogMeta;
    public static clojure.lang.Var defaultLogOrderByVar;
    public static clojure.lang.AFn defaultLogOrderByMeta;
    /**
     * Literal value for default-log-order_by: three ascending sort keys, time first, then level,
     * then message. Logs with equal times are ordered by level and then by message text.
     */
    public static clojure.lang.AFn defaultLogOrderBy;
    public static clojure.lang.Var logsFromPdbVar;
    public static clojure.lang.AFn logsFromPdbMeta;
    public static clojure.lang.Var sortLogsVar;
    public static clojure.lang.AFn sortLogsMeta;
    /**
     * logs gets its Var in __init0 but its metadata in __init1, so both methods must have run
     * before load binds it.
     */
    public static clojure.lang.Var logsVar;
    public static clojure.lang.AFn logsMeta;
    public static clojure.lang.Var reportLogsCsvVar;
    public static clojure.lang.AFn reportLogsCsvMeta;
    public static clojure.lang.Var transformUnchangedOrSkippedEventVar;
    public static clojure.lang.AFn transformUnchangedOrSkippedEventMeta;
    public static clojure.lang.Var transformEventVar;
    public static clojure.lang.AFn transformEventMeta;
    public static clojure.lang.Var transformResourceEventsVar;
    public static clojure.lang.AFn transformResourceEventsMeta;
    public static clojure.lang.Var eventStatusFilterFnVar;
    public static clojure.lang.AFn eventStatusFilterFnMeta;
    public static clojure.lang.Var validateEventFilterIdVar;
    public static clojure.lang.AFn validateEventFilterIdMeta;
    public static clojure.lang.Var defaultEventOrderByVar;
    public static clojure.lang.AFn defaultEventOrderByMeta;
    /**
     * Literal value for default-event-order_by: four ascending keys in priority order,
     * resourceType, resourceTitle, status and id. Events equal on the first three keys are ordered
     * by id.
     */
    public static clojure.lang.AFn defaultEventOrderBy;
    public static clojure.lang.Var eventsCsvVar;
    public static clojure.lang.AFn eventsCsvMeta;
    public static clojure.lang.Var metricsQueryVar;
    public static clojure.lang.AFn metricsQueryMeta;
    public static clojure.lang.Var structureTimeMetricsVar;
    public static clojure.lang.AFn structureTimeMetricsMeta;
    public static clojure.lang.Var transformMetricsVar;
    public static clojure.lang.AFn transformMetricsMeta;
    public static clojure.lang.Var createQueryVar;
    public static clojure.lang.AFn createQueryMeta;
    public static clojure.lang.Var filterToReportQueryVar;
    public static clojure.lang.AFn filterToReportQueryMeta;
    public static clojure.lang.Var filterToUiReportQueryVar;
    public static clojure.lang.AFn filterToUiReportQueryMeta;
    public static clojure.lang.Var filterToCsvReportQueryVar;
    public static clojure.lang.AFn filterToCsvReportQueryMeta;
    public static clojure.lang.Var filterToReportCountQueryVar;
    public static clojure.lang.AFn filterToReportCountQueryMeta;
    public static clojure.lang.Var insertMetadataVar;
    public static clojure.lang.AFn insertMetadataMeta;

    static {
        // load dereferences every field these two methods assign. A field left null would fail
        // with a NullPointerException at its setMeta or bindRoot call.
        __init0();
        __init1();
        // Pushes thread bindings for the current namespace and for this class's own class loader.
        // in-ns inside load can then set the namespace for this thread. The matching pop is in the
        // finally block.
        clojure.lang.Compiler.pushNSandLoader(clojure.lang.RT.classForName("galvotor.pe_console_middleware.cm.reports.core__init").getClassLoader());
        try {
            // Runs once per class loader, during class initialization. A Throwable escaping here
            // that is not an Error is wrapped by the JVM in ExceptionInInitializerError, and later
            // uses of the class in that loader then fail.
            load();
        } finally {
            // Popping in finally restores the caller's namespace and loader bindings whether load
            // returns or throws, so a failed load does not leave this namespace current on the
            // thread.
            clojure.lang.Var.popThreadBindings();
        }
    }

    /**
     * Does the namespace switch, the setup steps and the Var bindings in one fixed sequence. A
     * direct call after class initialization runs the sequence again: function Vars get fresh
     * instances, while data Vars get the same constant objects as before.
     */
    public static void load() {
        // The catch covers the whole sequence, so a failure at any step stops the bindings that
        // follow it. Vars bound before the failure keep their new roots.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            // Runs right after in-ns and before the transaction step, with this namespace already
            // current.
            new core$loading__6789__auto____47579().invoke();
            // Executes the step inside an STM transaction through runInTransaction. The
            // transaction machinery may run the callable more than once if the transaction has to
            // retry.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new core$fn__47613());
            }
            // From here on, each Var gets setMeta and then bindRoot. setMeta replaces the Var's
            // whole metadata map with the one built in __init0, including :doc, :arglists, the
            // source position and, for most Vars here, :private true.
            structureMetricsVar.setMeta((IPersistentMap) structureMetricsMeta);
            // bindRoot installs a fresh instance of the function class as the root value, which
            // every thread without its own binding of the Var sees.
            structureMetricsVar.bindRoot(new core$structure_metrics());
            transformReportVar.setMeta((IPersistentMap) transformReportMeta);
            transformReportVar.bindRoot(new core$transform_report());
            intToDatetimeVar.setMeta((IPersistentMap) intToDatetimeMeta);
            // The class name core$int__GT_datetime is the munged form of int->datetime: -> is
            // written as __GT_ and hyphens as underscores. Renaming the Var needs the matching
            // class name.
            intToDatetimeVar.bindRoot(new core$int__GT_datetime());
            reportQueryVar.setMeta((IPersistentMap) reportQueryMeta);
            reportQueryVar.bindRoot(new core$report_query());
            defaultReportsOrderByVar.setMeta((IPersistentMap) defaultReportsOrderByMeta);
            // Data Vars are bound to the constants built in __init0 rather than to new objects, so
            // every load binds the same instance.
            defaultReportsOrderByVar.bindRoot(defaultReportsOrderBy);
            uiToPdbOrderByMappingsVar.setMeta((IPersistentMap) uiToPdbOrderByMappingsMeta);
            uiToPdbOrderByMappingsVar.bindRoot(uiToPdbOrderByMappings);
            reportsParamsVar.setMeta((IPersistentMap) reportsParamsMeta);
            reportsParamsVar.bindRoot(new core$reports_params());
            reportCountsVar.setMeta((IPersistentMap) reportCountsMeta);
            reportCountsVar.bindRoot(new core$report_counts());
            reportsIntVar.setMeta((IPersistentMap) reportsIntMeta);
            reportsIntVar.bindRoot(new core$reports_int());
            // These two steps run after reports-int is bound and before csv-data. Any Var from
            // earlier in this sequence already has its root when they run. Their place among the
            // bindings is part of the load order.
            new core$fn__47648().invoke();
            new core$fn__47672().invoke();
            csvDataVar.setMeta((IPersistentMap) csvDataMeta);
            csvDataVar.bindRoot(new core$csv_data());
            reportFieldsVar.setMeta((IPersistentMap) reportFieldsMeta);
            // report-fields must be bound before the next Var, whose value is built from this
            // root.
            reportFieldsVar.bindRoot(reportFieldsValue);
            reportFieldsCsvVar.setMeta((IPersistentMap) reportFieldsCsvMeta);
            // report-fields-csv is report-fields with :cached_catalog_status appended
            reportFieldsCsvVar.bindRoot(((IFn) conjVar.getRawRoot()).invoke(reportFieldsVar.getRawRoot(), cachedCatalogStatusKeyword));
            reportVar.setMeta((IPersistentMap) reportMeta);
            reportVar.bindRoot(new core$report());
            generateLogUniqueIdVar.setMeta((IPersistentMap) generateLogUniqueIdMeta);
            generateLogUniqueIdVar.bindRoot(new core$generate_log_unique_id());
            transformLogVar.setMeta((IPersistentMap) transformLogMeta);
            transformLogVar.bindRoot(new core$transform_log());
            defaultLogOrderByVar.setMeta((IPersistentMap) defaultLogOrderByMeta);
            // Binds the three-key ascending log order built in __init0.
            defaultLogOrderByVar.bindRoot(defaultLogOrderBy);
            logsFromPdbVar.setMeta((IPersistentMap) logsFromPdbMeta);
            logsFromPdbVar.bindRoot(new core$logs_from_pdb());
            sortLogsVar.setMeta((IPersistentMap) sortLogsMeta);
            sortLogsVar.bindRoot(new core$sort_logs());
            logsVar.setMeta((IPersistentMap) logsMeta);
            logsVar.bindRoot(new core$logs());
            reportLogsCsvVar.setMeta((IPersistentMap) reportLogsCsvMeta);
            reportLogsCsvVar.bindRoot(new core$report_logs_csv());
            transformUnchangedOrSkippedEventVar.setMeta((IPersistentMap) transformUnchangedOrSkippedEventMeta);
            transformUnchangedOrSkippedEventVar.bindRoot(new core$transform_unchanged_or_skipped_event());
            transformEventVar.setMeta((IPersistentMap) transformEventMeta);
            transformEventVar.bindRoot(new core$transform_event());
            transformResourceEventsVar.setMeta((IPersistentMap) transformResourceEventsMeta);
            transformResourceEventsVar.bindRoot(new core$transform_resource_events());
            eventStatusFilterFnVar.setMeta((IPersistentMap) eventStatusFilterFnMeta);
            eventStatusFilterFnVar.bindRoot(new core$event_status_filter_fn());
            validateEventFilterIdVar.setMeta((IPersistentMap) validateEventFilterIdMeta);
            // Only the binding happens here. No event filter is checked during load.
            validateEventFilterIdVar.bindRoot(new core$validate_event_filter_id());
            defaultEventOrderByVar.setMeta((IPersistentMap) defaultEventOrderByMeta);
            defaultEventOrderByVar.bindRoot(defaultEventOrderBy);
            // These steps run after default-event-order_by and before events-csv, so
            // default-event-order_by and all earlier Vars are bound when they execute. Keep them
            // in this slot if the surrounding bindings move.
            new core$fn__47736().invoke();
            new core$fn__47775().invoke();
            eventsCsvVar.setMeta((IPersistentMap) eventsCsvMeta);
            eventsCsvVar.bindRoot(new core$events_csv());
            metricsQueryVar.setMeta((IPersistentMap) metricsQueryMeta);
            metricsQueryVar.bindRoot(new core$metrics_query());
            structureTimeMetricsVar.setMeta((IPersistentMap) structureTimeMetricsMeta);
            structureTimeMetricsVar.bindRoot(new core$structure_time_metrics());
            transformMetricsVar.setMeta((IPersistentMap) transformMetricsMeta);
            transformMetricsVar.bindRoot(new core$transform_metrics());
            // Runs after transform-metrics is bound and before create-query. Like the other
            // numbered steps, it is invoked once per load with no arguments, and its result is
            // discarded.
            new core$fn__47820().invoke();
            createQueryVar.setMeta((IPersistentMap) createQueryMeta);
            createQueryVar.bindRoot(new core$create_query());
            filterToReportQueryVar.setMeta((IPersistentMap) filterToReportQueryMeta);
            filterToReportQueryVar.bindRoot(new core$filter__GT_report_query());
            filterToUiReportQueryVar.setMeta((IPersistentMap) filterToUiReportQueryMeta);
            filterToUiReportQueryVar.bindRoot(new core$filter__GT_ui_report_query());
            filterToCsvReportQueryVar.setMeta((IPersistentMap) filterToCsvReportQueryMeta);
            filterToCsvReportQueryVar.bindRoot(new core$filter__GT_csv_report_query());
            filterToReportCountQueryVar.setMeta((IPersistentMap) filterToReportCountQueryMeta);
            filterToReportCountQueryVar.bindRoot(new core$filter__GT_report_count_query());
            insertMetadataVar.setMeta((IPersistentMap) insertMetadataMeta);
            // insert-metadata is the last binding. Once load reaches this point without throwing,
            // every namespace Var field in this class has both metadata and a root.
            insertMetadataVar.bindRoot(new core$insert_metadata());
        } catch (Throwable t) {
            // rethrow always throws, so the throw here never receives a value. It only marks this
            // path as ending, which keeps load free of a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Creates the Var handles for in-ns, conj and the first block of namespace Vars, their
     * metadata maps, and the constants bound to data Vars, up to the logs Var. No root value is
     * set here, so the namespace's functions are not yet callable when this returns.
     */
    public static void __init0() {
        // RT.var finds or creates the Var from a namespace name and a Var name. Repeated loads
        // therefore reuse the same Var object, and a new binding replaces its old root.
        inNsVar = clojure.lang.RT.var("clojure.core", "in-ns");
        // The symbol is built with a null namespace part, which gives the plain dotted namespace
        // name that in-ns takes.
        namespaceSymbol = clojure.lang.Symbol.intern(null, "galvotor.pe-console-middleware.cm.reports.core");
        clojureCoreSymbol = clojure.lang.Symbol.intern(null, "clojure.core");
        structureMetricsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "structure-metrics");
        // Metadata maps are persistent maps built by RT.map from alternating keys and values: the
        // private flag, an arglists list of argument vectors, a doc string, and the source file
        // and position.
        structureMetricsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "flat-metrics"))})), clojure.lang.RT.keyword(null, "doc"), "Take a flat vector of metrics and restructure them into a nested map", clojure.lang.RT.keyword(null, "line"), 24, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformReportVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-report");
        // The arglists entry records that transform-report takes a csv? flag and a report map
        // destructured with :keys, with the :data entry under :metrics bound as metrics. It only
        // documents the signature and checks no arguments.
        transformReportMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "csv?"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "keys"), clojure.lang.RT.vector(clojure.lang.Symbol.intern(null, "hash"), clojure.lang.Symbol.intern(null, "end_time"), clojure.lang.Symbol.intern(null, "certname"), clojure.lang.Symbol.intern(null, "status"), clojure.lang.Symbol.intern(null, "job_id"), clojure.lang.Symbol.intern(null, "noop"), clojure.lang.Symbol.intern(null, "noop_pending"), clojure.lang.Symbol.intern(null, "corrective_change"), clojure.lang.Symbol.intern(null, "cached_catalog_status"), clojure.lang.Symbol.intern(null, "environment")), clojure.lang.RT.map(clojure.lang.Symbol.intern(null, "metrics"), clojure.lang.RT.keyword(null, "data")), clojure.lang.RT.keyword(null, "metrics")))})), clojure.lang.RT.keyword(null, "doc"), "Transform a single report from PDB format to CSV or Ember format", clojure.lang.RT.keyword(null, "line"), 34, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        intToDatetimeVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "int->datetime");
        // Every arglists list in this class holds a single argument vector, so none of these Vars
        // declares more than one arity in its metadata.
        intToDatetimeMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "timestamp"))})), clojure.lang.RT.keyword(null, "doc"), "Convert a timestamp in seconds from era to the ISO 8601 format (which is what PuppetDB uses).", clojure.lang.RT.keyword(null, "line"), 62, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        reportQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-query");
        // report-query's arglists name five positional parameters: status, noop, cached-catalog,
        // time-from and time-to.
        reportQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "status"), clojure.lang.Symbol.intern(null, "noop"), clojure.lang.Symbol.intern(null, "cached-catalog"), clojure.lang.Symbol.intern(null, "time-from"), clojure.lang.Symbol.intern(null, "time-to"))})), clojure.lang.RT.keyword(null, "doc"), "Build a PDB report query based on status", clojure.lang.RT.keyword(null, "line"), 73, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        defaultReportsOrderByVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-reports-order_by");
        // Metadata for a data Var holds no :arglists or :doc, only the private flag and the source
        // position.
        defaultReportsOrderByMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 133, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Tuple.create with one argument makes a one-element persistent vector: [{:field
        // "end_time" :order "desc"}].
        defaultReportsOrderBy = ((clojure.lang.AFn)(clojure.lang.Tuple.create(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "end_time", clojure.lang.RT.keyword(null, "order"), "desc"))));
        uiToPdbOrderByMappingsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "ui->pdb-order-by-mappings");
        uiToPdbOrderByMappingsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 135, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // The keys are the four UI names id, reportedAt, nodeName and cachedCatalog. The values
        // are report field names; for example, "cachedCatalog" maps to "cached_catalog_status".
        uiToPdbOrderByMappings = ((clojure.lang.AFn)(clojure.lang.RT.map("id", "hash", "reportedAt", "end_time", "nodeName", "certname", "cachedCatalog", "cached_catalog_status")));
        reportsParamsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-params");
        // reports-params has arglists but no :doc entry. Its three parameters are order-by, limit
        // and offset, in that order.
        reportsParamsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "order-by"), clojure.lang.Symbol.intern(null, "limit"), clojure.lang.Symbol.intern(null, "offset"))})), clojure.lang.RT.keyword(null, "line"), 140, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        reportCountsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-counts");
        // This map has no :private key, so report-counts stays public to other namespaces. The
        // same holds for every metadata map here that lacks :private.
        reportCountsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "pdb-client"), clojure.lang.Symbol.intern(null, "query"))})), clojure.lang.RT.keyword(null, "doc"), "Retrieve reports from PDB and transform them to the required Ember format", clojure.lang.RT.keyword(null, "line"), 147, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        reportsIntVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "reports-int");
        // reports-int takes six parameters, including a csv? flag and the order-by, limit and
        // offset values that reports-params also takes.
        reportsIntMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "pdb-client"), clojure.lang.Symbol.intern(null, "csv?"), clojure.lang.Symbol.intern(null, "query"), clojure.lang.Symbol.intern(null, "order-by"), clojure.lang.Symbol.intern(null, "limit"), clojure.lang.Symbol.intern(null, "offset"))})), clojure.lang.RT.keyword(null, "doc"), "Retrieve reports from PDB and transform them to the required Ember or CSV format", clojure.lang.RT.keyword(null, "line"), 153, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        csvDataVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "csv-data");
        csvDataMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "data"))})), clojure.lang.RT.keyword(null, "doc"), "Convert raw report data into CSV", clojure.lang.RT.keyword(null, "line"), 173, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        reportFieldsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-fields");
        reportFieldsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 211, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Keywords are interned, so :hash here and :hash built anywhere else in the runtime are
        // the same object and compare by identity.
        reportFieldsValue = ((clojure.lang.AFn)(clojure.lang.RT.vector(clojure.lang.RT.keyword(null, "hash"), clojure.lang.RT.keyword(null, "end_time"), clojure.lang.RT.keyword(null, "certname"), clojure.lang.RT.keyword(null, "status"), clojure.lang.RT.keyword(null, "job_id"), clojure.lang.RT.keyword(null, "noop"), clojure.lang.RT.keyword(null, "noop_pending"), clojure.lang.RT.keyword(null, "metrics"), clojure.lang.RT.keyword(null, "environment"), clojure.lang.RT.keyword(null, "corrective_change"))));
        reportFieldsCsvVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-fields-csv");
        reportFieldsCsvMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 222, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Only its root value is used, read once in load.
        conjVar = clojure.lang.RT.var("clojure.core", "conj");
        cachedCatalogStatusKeyword = clojure.lang.RT.keyword(null, "cached_catalog_status");
        reportVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report");
        reportMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "pdb-client"), clojure.lang.Symbol.intern(null, "hash"))})), clojure.lang.RT.keyword(null, "doc"), "Retrieve a single report from PDB and transform it to the required Ember format\n  or nil, if the report doesn't exist", clojure.lang.RT.keyword(null, "line"), 224, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        generateLogUniqueIdVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "generate-log-unique-id");
        generateLogUniqueIdMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "report"), clojure.lang.Symbol.intern(null, "index"))})), clojure.lang.RT.keyword(null, "doc"), "Generate a unique id for a log entry of the specified 'index' related to a report identified by the 'report' unique id.", clojure.lang.RT.keyword(null, "line"), 238, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformLogVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-log");
        transformLogMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "log"), clojure.lang.Symbol.intern(null, "report"), clojure.lang.Symbol.intern(null, "index"))})), clojure.lang.RT.keyword(null, "doc"), "Transform a single log message from PDB format to Ember format", clojure.lang.RT.keyword(null, "line"), 243, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        defaultLogOrderByVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-log-order_by");
        defaultLogOrderByMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 250, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Three maps in a three-element vector. Their order is the sort priority.
        defaultLogOrderBy = ((clojure.lang.AFn)(clojure.lang.Tuple.create(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "time", clojure.lang.RT.keyword(null, "order"), "asc"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "level", clojure.lang.RT.keyword(null, "order"), "asc"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "message", clojure.lang.RT.keyword(null, "order"), "asc"))));
        logsFromPdbVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "logs-from-pdb");
        logsFromPdbMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "pdb-client"), clojure.lang.Symbol.intern(null, "id"))})), clojure.lang.RT.keyword(null, "line"), 254, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        sortLogsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "sort-logs");
        // sort-logs takes order-by first and the logs second.
        sortLogsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "order-by"), clojure.lang.Symbol.intern(null, "logs"))})), clojure.lang.RT.keyword(null, "line"), 262, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Only the Var is created here. Its metadata map is assigned at the start of __init1.
        logsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "logs");
    }

    /**
     * Continues the same pattern from the logs metadata through insert-metadata. It reads no field
     * set by __init0, so both methods only need to finish before load.
     */
    public static void __init1() {
        // logs takes offset before limit, while reports-params takes limit before offset. Callers
        // passing positional arguments must follow each Var's own order.
        logsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "pdb-client"), clojure.lang.Symbol.intern(null, "id"), clojure.lang.Symbol.intern(null, "order-by"), clojure.lang.Symbol.intern(null, "offset"), clojure.lang.Symbol.intern(null, "limit"))})), clojure.lang.RT.keyword(null, "doc"), "Retrieve all log messages for a single report from PDB and transform them to the required Ember format", clojure.lang.RT.keyword(null, "line"), 267, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        reportLogsCsvVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "report-logs-csv");
        // report-logs-csv takes an unbuffered-pdb-client where logs takes a pdb-client. Its
        // metadata has no :doc entry.
        reportLogsCsvMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "unbuffered-pdb-client"), clojure.lang.Symbol.intern(null, "id"), clojure.lang.Symbol.intern(null, "order-by"))})), clojure.lang.RT.keyword(null, "line"), 277, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformUnchangedOrSkippedEventVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-unchanged-or-skipped-event");
        // transform-unchanged-or-skipped-event takes the resource alone as its only argument.
        transformUnchangedOrSkippedEventMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "resource"))})), clojure.lang.RT.keyword(null, "doc"), "Produce a single unchanged or skipped event. As there is only one unchanged event generated per resource we do not need\n  per event ID uniqueness. It will be unique per this resource.", clojure.lang.RT.keyword(null, "line"), 291, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformEventVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-event");
        // The argument vector starts with a map pattern: :keys pulls property, old_value,
        // new_value and message out of the event, and :as keeps the whole map bound as event. The
        // resource follows it.
        transformEventMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "keys"), clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "property"), clojure.lang.Symbol.intern(null, "old_value"), clojure.lang.Symbol.intern(null, "new_value"), clojure.lang.Symbol.intern(null, "message")), clojure.lang.RT.keyword(null, "as"), clojure.lang.Symbol.intern(null, "event")), clojure.lang.Symbol.intern(null, "resource"))})), clojure.lang.RT.keyword(null, "doc"), "Produce a single event. As each resource has a list of events we merge in the one per resource 'id' and 'resource'\n  fields into each event to match what is returned from the 'events' PDB endpoint", clojure.lang.RT.keyword(null, "line"), 305, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformResourceEventsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-resource-events");
        // transform-resource-events takes a resource and a report-id.
        transformResourceEventsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "resource"), clojure.lang.Symbol.intern(null, "report-id"))})), clojure.lang.RT.keyword(null, "doc"), "Produce a sequence of transformed events from PDB format to Ember format.", clojure.lang.RT.keyword(null, "line"), 311, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        eventStatusFilterFnVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "event-status-filter-fn");
        // event-status-filter-fn is public and takes filter_id first and then the event.
        eventStatusFilterFnMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter_id"), clojure.lang.Symbol.intern(null, "event"))})), clojure.lang.RT.keyword(null, "doc"), "Determine if an event must be filtered based on the value of filter_id", clojure.lang.RT.keyword(null, "line"), 320, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        validateEventFilterIdVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "validate-event-filter-id");
        validateEventFilterIdMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "event-filter-id"))})), clojure.lang.RT.keyword(null, "doc"), "Check if an given event filter is in the set of valid filters. Throw if it's not", clojure.lang.RT.keyword(null, "line"), 334, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        defaultEventOrderByVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "default-event-order_by");
        defaultEventOrderByMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "line"), 348, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        // Four ascending sort maps in priority order. Tuple.create with four items makes a
        // four-element vector.
        defaultEventOrderBy = ((clojure.lang.AFn)(clojure.lang.Tuple.create(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "resourceType", clojure.lang.RT.keyword(null, "order"), "asc"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "resourceTitle", clojure.lang.RT.keyword(null, "order"), "asc"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "status", clojure.lang.RT.keyword(null, "order"), "asc"), clojure.lang.RT.map(clojure.lang.RT.keyword(null, "field"), "id", clojure.lang.RT.keyword(null, "order"), "asc"))));
        eventsCsvVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "events-csv");
        // events-csv takes five arguments, starting with an unbuffered-pdb-client, like
        // report-logs-csv.
        eventsCsvMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "unbuffered-pdb-client"), clojure.lang.Symbol.intern(null, "id"), clojure.lang.Symbol.intern(null, "filter-id"), clojure.lang.Symbol.intern(null, "resource-type"), clojure.lang.Symbol.intern(null, "order-by"))})), clojure.lang.RT.keyword(null, "doc"), "Retrieve all events for a single report from PDB and transform them to the required Ember format", clojure.lang.RT.keyword(null, "line"), 376, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        metricsQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "metrics-query");
        // metrics-query takes only an id.
        metricsQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "id"))})), clojure.lang.RT.keyword(null, "doc"), "Report specific metrics query", clojure.lang.RT.keyword(null, "line"), 400, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        structureTimeMetricsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "structure-time-metrics");
        // structure-time-metrics has arglists but no :doc entry.
        structureTimeMetricsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "time-metrics"))})), clojure.lang.RT.keyword(null, "line"), 407, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        transformMetricsVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "transform-metrics");
        // Its arglists list one report map destructured with :keys over ten fields, plus the :data
        // entry under :metrics bound as metrics.
        transformMetricsMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "keys"), clojure.lang.RT.vector(clojure.lang.Symbol.intern(null, "producer"), clojure.lang.Symbol.intern(null, "environment"), clojure.lang.Symbol.intern(null, "receive_time"), clojure.lang.Symbol.intern(null, "start_time"), clojure.lang.Symbol.intern(null, "producer_timestamp"), clojure.lang.Symbol.intern(null, "end_time"), clojure.lang.Symbol.intern(null, "configuration_version"), clojure.lang.Symbol.intern(null, "hash"), clojure.lang.Symbol.intern(null, "catalog_uuid"), clojure.lang.Symbol.intern(null, "cached_catalog_status")), clojure.lang.RT.map(clojure.lang.Symbol.intern(null, "metrics"), clojure.lang.RT.keyword(null, "data")), clojure.lang.RT.keyword(null, "metrics")))})), clojure.lang.RT.keyword(null, "doc"), "Transform metrics from PDB format to Ember format", clojure.lang.RT.keyword(null, "line"), 429, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        createQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "create-query");
        createQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter"))})), clojure.lang.RT.keyword(null, "doc"), "Construct the query to satisfy the provided filter", clojure.lang.RT.keyword(null, "line"), 486, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        filterToReportQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "filter->report-query");
        // filter->report-query takes a fields argument besides filter, while the UI, CSV and count
        // variants below take only filter.
        filterToReportQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "private"), Boolean.TRUE, clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter"), clojure.lang.Symbol.intern(null, "fields"))})), clojure.lang.RT.keyword(null, "doc"), "Change the filter parameter to a PDB query designed for the /reports or /reports.csv endpoints", clojure.lang.RT.keyword(null, "line"), 497, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        filterToUiReportQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "filter->ui-report-query");
        filterToUiReportQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter"))})), clojure.lang.RT.keyword(null, "doc"), "Change the filter parameter to a PDB query designed for the /reports endpoint", clojure.lang.RT.keyword(null, "line"), 503, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        filterToCsvReportQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "filter->csv-report-query");
        filterToCsvReportQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter"))})), clojure.lang.RT.keyword(null, "doc"), "Change the filter parameter to a PDB query designed for the /reports.csv endpoint", clojure.lang.RT.keyword(null, "line"), 508, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        filterToReportCountQueryVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "filter->report-count-query");
        filterToReportCountQueryMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "filter"))})), clojure.lang.RT.keyword(null, "doc"), "Change the filter parameter to a PDB query designed for the /report-counts endpoint", clojure.lang.RT.keyword(null, "line"), 513, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
        insertMetadataVar = clojure.lang.RT.var("galvotor.pe-console-middleware.cm.reports.core", "insert-metadata");
        // insert-metadata is the last Var set up here and also the last one bound in load.
        insertMetadataMeta = ((clojure.lang.AFn)(clojure.lang.RT.map(clojure.lang.RT.keyword(null, "arglists"), clojure.lang.PersistentList.create(Arrays.asList(new Object[] {clojure.lang.Tuple.create(clojure.lang.Symbol.intern(null, "response-body"), clojure.lang.Symbol.intern(null, "metadata"), clojure.lang.Symbol.intern(null, "request"))})), clojure.lang.RT.keyword(null, "doc"), "Insert metadata into response body map. The resulting metadata will consist of provided metadata and request params.", clojure.lang.RT.keyword(null, "line"), 524, clojure.lang.RT.keyword(null, "column"), 1, clojure.lang.RT.keyword(null, "file"), "galvotor/pe_console_middleware/cm/reports/core.clj")));
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // The cast to T is unchecked because of type erasure, so it never fails at run time. The
        // call site infers T as RuntimeException, which lets a checked exception leave load with
        // no throws clause.
        throw (T) t;
    }
}
