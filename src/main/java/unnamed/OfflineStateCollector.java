/*
 * Each run refreshes the controller's offline states and ignores the value it was given. create
 * makes a fresh copy carrying the same kind and controller, bound to the new continuation. invoke
 * builds that copy and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collects the translation direction: every new direction makes the controller update its
 * offline states.
 */
public final class OfflineStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final OfflineStateController controller;

    public OfflineStateCollector(byte kind, Continuation continuation, OfflineStateController controller) {
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OfflineStateCollector(this.kind, continuation, this.controller);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create drops the emitted value, so every emission leads to the same refresh, whatever it
        // holds.
        return ((OfflineStateCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // It never suspends and never returns COROUTINE_SUSPENDED, so the collector moves on only
        // after the update has run.
        this.controller.updateOfflineStates();
        return Unit.INSTANCE;
    }
}
