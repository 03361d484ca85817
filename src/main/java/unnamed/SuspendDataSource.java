package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A suspending data source: SaveContinuation resumes save and SuspendCallContinuation resumes load
 * where they stopped.
 */
public interface SuspendDataSource {
    Object save(String key, Function1 callback, Continuation continuation);
    Object load(boolean flag, Continuation continuation);
}
