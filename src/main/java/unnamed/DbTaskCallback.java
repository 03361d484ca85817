package unnamed;

import java.util.concurrent.Callable;

/**
 * The callable of a HandlerDbTask: does nothing and answers null, the task existing only to carry
 * results through its handler (GUESS: as ProgressableExecutorTask's callable, which the same
 * constructor shape passes).
 */
public final class DbTaskCallback implements Callable {
    @Override
    public final Object call() throws Exception {
        return null;
    }
}
