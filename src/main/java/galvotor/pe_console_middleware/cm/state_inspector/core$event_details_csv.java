/*
 * Produces the event-details CSV export. It reruns event-details with the same request and client,
 * takes the :data events from its result and renders them through the CSV builder. The text is
 * paired with a filename from csv-export-filename for "event-details".
 */
package galvotor.pe_console_middleware.cm.state_inspector;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Returns {:filename name :data csv-text} for the event details CSV export of the request.
public final class core$event_details_csv extends AFunction {
    public static final Var eventDetails = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-details");
    public static final Var csvBuilder = RT.var("galvotor.pe-console-middleware.cm.state-inspector.core",
            "event-details-csv-builder");
    public static final Var csvExportFilename = RT.var("galvotor.pe-console-middleware.core", "csv-export-filename");

    @Override
    public Object invoke(Object request, Object pdbClient) {
        // Unlike events-csv, this returns only the filename and the text, with no status or
        // headers.
        return RT.map(RT.keyword(null, "filename"), ((IFn) csvExportFilename.getRawRoot()).invoke("event-details"),
                RT.keyword(null, "data"), ((IFn) csvBuilder.getRawRoot()).invoke(
                        RT.get(((IFn) eventDetails.getRawRoot()).invoke(request, pdbClient), RT.keyword(null, "data"))));
    }
}
