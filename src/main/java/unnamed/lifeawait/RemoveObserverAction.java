/*
 * Detaches a lifecycle observer once the awaiting coroutine ends, whether it completes or is
 * cancelled. It goes through the dispatcher when the current thread is not the right one.
 */
package unnamed.lifeawait;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Cancellation handler of ColorResolver.awaitCallback (kind 1): removes observer from lifecycle,
 * through dispatcher when it needs a dispatch, else directly.
 */
public final class RemoveObserverAction implements Function1<Throwable, Unit> {
    public final CoroutineDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final LifecycleObserver observer;
    public final byte kind;

    public RemoveObserverAction(CoroutineDispatcher dispatcher, Lifecycle lifecycle, LifecycleObserver observer, byte kind) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // A false answer means the work can run on the current thread, so the observer is removed
        // at once. A true answer posts a DispatchedRegistration of kind 1 instead. The cause and
        // this object's own kind are not read.
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, new DispatchedRegistration(lifecycle, observer, (byte) 1));
        } else {
            lifecycle.removeObserver(observer);
        }
        return Unit.INSTANCE;
    }
}
