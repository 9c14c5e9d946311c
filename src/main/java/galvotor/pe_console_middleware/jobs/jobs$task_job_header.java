package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

// The header row of a task job's nodes CSV.
public final class jobs$task_job_header extends AFunction {
    @Override
    public Object invoke() {
        // Six columns, in the order remap-task-node-state-and-keys fills them.
        return RT.vector("Status", "Message", "Node", "Result", "Duration (seconds)", "Finished at");
    }
}
