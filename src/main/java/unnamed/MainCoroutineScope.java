/*
 * Singleton CoroutineScope with a context that holds no Job and no dispatcher. Coroutines started
 * in it have no parent job, so they cannot be cancelled through this scope, and coroutine builders
 * fall back to their default dispatcher.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Single shared scope whose coroutine context is always EmptyCoroutineContext.INSTANCE.
 */
public final class MainCoroutineScope implements CoroutineScope {
    public static final MainCoroutineScope INSTANCE = new MainCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

}
