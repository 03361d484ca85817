package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs the app's background tasks.
 */
public interface TaskExecutor extends Executor {
}
