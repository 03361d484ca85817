package unnamed;

import java.util.concurrent.Executor;

/**
 * The work runtime's task executor; work starts are posted to its serial executor.
 */
public class WorkTaskExecutor {
    public final Executor serialExecutor;

    public WorkTaskExecutor(Executor serialExecutor) {
        this.serialExecutor = serialExecutor;
    }
}
