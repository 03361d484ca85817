package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The runnables posted to a handler, told apart by kind (R8 gave them one name). Kind 28
 * (TimedJobCoroutine kind 5) completes the deferred it holds once the handler reaches it.
 */
public final class p29 implements Runnable {
    public final Object target;
    public final byte kind;

    public p29(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 28) {
            ((CompletableDeferred<Object>) target).complete(Unit.INSTANCE);
            return;
        }
        throw new IllegalStateException("p29 kind " + kind + " is not in the tree");
    }
}
