package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

/**
 * Waits for all the given deferred values and resumes with their results in order, failing as
 * soon as one of them fails (kotlinx awaitAll).
 */
public final class DeferredAwaiter {
    private final Deferred[] deferreds;

    public DeferredAwaiter(Deferred[] deferreds) {
        this.deferreds = deferreds;
    }

    public Object await(Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }
}
