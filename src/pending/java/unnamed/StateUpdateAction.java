/*
 * Suspendable one-argument action that applies an animation entry to a StateOwner. It stores the
 * entry, passes seekPosition to setSpeed, sets playback mode 1, stops running, and resets the time
 * only when shouldSeek is true. create binds the same captured values to a new continuation, and
 * invoke runs such a copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateUpdateAction extends SuspendLambda implements Function1<Object, Object> {
    public final CacheEntry animation;
    public final StateOwner state;
    public final boolean shouldSeek;
    public final float seekPosition;

    public StateUpdateAction(StateOwner stateOwner, CacheEntry cacheEntry, float f, boolean z, Continuation continuation) {
        super(1, continuation);
        this.state = stateOwner;
        this.animation = cacheEntry;
        this.seekPosition = f;
        this.shouldSeek = z;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StateUpdateAction(this.state, this.animation, this.seekPosition, this.shouldSeek, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((StateUpdateAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure.
        ResultKt.throwOnFailure(obj);
        StateOwner stateOwner = this.state;
        stateOwner.stateHolder.setValue(this.animation);
        stateOwner.setSpeed(this.seekPosition);
        stateOwner.setPlaybackMode(1);
        stateOwner.setRunning(false);
        if (this.shouldSeek) {
            // Long.MIN_VALUE is written only when shouldSeek is true. Otherwise resetTime keeps
            // its current value.
            stateOwner.resetTime.setValue(Long.MIN_VALUE);
        }
        return Unit.INSTANCE;
    }
}
