package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A model whose work is started in a coroutine (SuspendingTask kind 18 logs "Model started" and
 * calls start).
 */
public interface ModelRunner {
    Object start(Continuation<?> continuation);
}
