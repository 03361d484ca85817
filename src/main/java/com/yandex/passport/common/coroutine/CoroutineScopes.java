package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static holder only; being abstract, it is never instantiated.
 */
public abstract class CoroutineScopes
{
    /**
     * With id 0, every get() call returns a new CoroutineDispatchers.
     */
    public static final ServiceFactory dispatchersProvider = new ServiceFactory((byte) 0);

    // Scope on the owner's context with a new job linked to the owner's job.
    public static final CoroutineScope childScope(final CoroutineScope coroutineScopeOwner) {
        return CoroutineScopeKt.CoroutineScope(coroutineScopeOwner.getCoroutineContext().plus(JobKt.Job(coroutineScopeOwner.getCoroutineContext().get(Job.Key))));
    }

    /** The child scope of the given scope under the name NetworkStateHolder calls (see childScope). */
    public static final CoroutineScope createCoroutineScope(final CoroutineScope coroutineScopeOwner) {
        return childScope(coroutineScopeOwner);
    }
}
