package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Adds summarize_by and, unless the status is "all", a counts_filter keeping subjects with events of the PDB count name status.
public final class core$event_counts_options extends AFunction {
    public static final Var summarizeByOption = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "summarize-by-option");
    public static final Var writeStr = RT.var("clojure.data.json", "write-str");

    @Override
    public Object invoke(Object options, Object eventStatus, Object summarizeBy) {
        // summarize-by-option runs first so the counts filter is added to its result; with status
        // "all" no filter is sent and every subject is kept.
        Object withSummarizeBy = ((IFn) summarizeByOption.getRawRoot()).invoke(options, summarizeBy);
        // The filter goes as JSON text: status "failure" gives [">","failure",0].
        return "all".equals(eventStatus) ? withSummarizeBy : RT.assoc(withSummarizeBy, RT.keyword(null, "counts_filter"),
                ((IFn) writeStr.getRawRoot()).invoke(RT.vector(">", eventStatus, 0L)));
    }
}
