/*
 * A coroutine body that SyncingAudioSource runs for each value of its config flow. Each call makes
 * a copy of the lambda that holds the new value in argument, then runs that copy at once. The copy
 * checks for a failed resume, casts the value to StateValue and returns Unit without using it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Collected by SyncingAudioSource on its config flow; each new value is taken and nothing
 * else happens.
 */
public final class AudioConfigWatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncingAudioSource target;
    public Object argument;

    public AudioConfigWatchLambda(Continuation continuation, SyncingAudioSource target) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance for each value keeps every emission's argument apart; the instance that
        // is called keeps its own argument unset.
        AudioConfigWatchLambda lambda = new AudioConfigWatchLambda(continuation, this.target);
        lambda.argument = obj;
        return lambda;
    }

    /**
     * invokeSuspend is called directly with Unit rather than through a coroutine, so a value is
     * taken and finished within this call, and the result is Unit whatever happens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AudioConfigWatchLambda) create((StateValue) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows the exception when the result passed in is a failure; it cannot be one when
        // called from invoke, which passes Unit.
        ResultKt.throwOnFailure(obj);

        StateValue audioSourceOwner = (StateValue) this.argument;

        return unit;
    }
}
