package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The header row of a deploy job's nodes CSV.
public final class jobs$deploy_job_header extends AFunction {
    @Override
    public Object invoke() {
        // Eleven columns; each row written with this header must list its cells in the same order.
        return RT.vector("Status", "Message", "Node", "Failed resources", "Intentional changes", "Corrective changes",
                "Skipped resources", "Total resources", "Duration (seconds)", "Finished at", "Report hash");
    }
}
