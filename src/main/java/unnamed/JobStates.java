package unnamed;

import kotlinx.coroutines.JobSupport;

/** A job's state as the coroutines library holds it (its internal getter, which Kotlin code outside the library can't call). */
public final class JobStates {
    private JobStates() {
    }

    public static Object stateOf(JobSupport job) {
        return job.getState$kotlinx_coroutines_core();
    }
}
