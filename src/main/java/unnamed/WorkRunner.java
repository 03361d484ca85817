package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Runs one piece of work; completing its job exceptionally stops the worker.
 */
public class WorkRunner {
    public final CompletableJob workerJob = JobKt.Job((Job) null);
}
