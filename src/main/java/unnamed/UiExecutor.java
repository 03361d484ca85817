package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a task on the UI thread.
 */
public interface UiExecutor extends Executor {
}
