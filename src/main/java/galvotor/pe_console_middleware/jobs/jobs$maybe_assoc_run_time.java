/*
 * Derives :runTime in milliseconds from :startTime and :endTime, both parsed as ISO-8601 instants.
 * For example, 10:00:00Z to 10:00:01.5Z gives 1500. If either time is missing, the job returns
 * unchanged.
 */
package galvotor.pe_console_middleware.jobs;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.time.Duration;
import java.time.Instant;

// With both :startTime and :endTime, sets :runTime to the milliseconds between them.
public final class jobs$maybe_assoc_run_time extends AFunction {
    @Override
    public Object invoke(Object job) {
        Object start = RT.get(job, RT.keyword(null, "startTime"));
        Object end = RT.get(job, RT.keyword(null, "endTime"));
        if (start == null || end == null) {
            return job;
        }
        // An end before the start gives a negative value.
        long ms = Duration.between(Instant.parse((String) start), Instant.parse((String) end)).toMillis();
        return RT.assoc(job, RT.keyword(null, "runTime"), ms);
    }
}
