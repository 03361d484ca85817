package unnamed.lifeawait;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The observer ColorResolver.awaitCallback registers: it resumes call with block's result once the
 * lifecycle reaches the awaited state. Nothing in the tree calls awaitCallback, and the awaited
 * state is not passed in, so only the destroyed case is known.
 */
public final class AwaitObserver implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CancellableContinuation call;
    public final Function0 block;

    public AwaitObserver(Lifecycle lifecycle, CancellableContinuation call, Function0 block) {
        this.lifecycle = lifecycle;
        this.call = call;
        this.block = block;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            call.resumeWith(kotlin.ResultKt.createFailure(new androidx.lifecycle.LifecycleDestroyedException()));
            return;
        }
        throw new UnsupportedOperationException("ColorResolver.awaitCallback: the awaited lifecycle state is not in the tree");
    }
}
