package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The thread pool that TaskRunner hands its dispatch runnable to.
 */
public final class TaskRunnerBackend {
    public ThreadPoolExecutor executor;
}
