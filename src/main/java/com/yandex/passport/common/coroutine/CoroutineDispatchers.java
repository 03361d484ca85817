/*
 * Builds one set of coroutine dispatchers for callers to pick from. The set holds the main-thread
 * dispatcher and its immediate form, the unconfined dispatcher, and two dispatchers over executors
 * that each instance creates for itself.
 */
package com.yandex.passport.common.coroutine;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineDispatchers
{
    /**
     * Holds Dispatchers.Main, not Dispatchers.Default, despite the name.
     */
    public final MainCoroutineDispatcher defaultDispatcher;

    /**
     * The immediate form runs work at once when the caller is already on the main thread, instead
     * of dispatching it again.
     */
    public final MainCoroutineDispatcher mainDispatcher;

    public final CoroutineContext unconfinedDispatcher;

    public final ExecutorCoroutineDispatcher cachedExecutorDispatcher;

    public final ExecutorCoroutineDispatcher singleThreadDispatcher;

    public CoroutineDispatchers() {
        final CoroutineContext defaultContext = Dispatchers.getUnconfined();
        this.defaultDispatcher = Dispatchers.getMain();
        this.mainDispatcher = this.defaultDispatcher.getImmediate();
        this.unconfinedDispatcher = Dispatchers.getUnconfined();
        final CoroutineContext byteDefaults = Dispatchers.getDefault();
        // Every constructor call makes a new cached pool, so each instance owns its threads; the
        // factory gets the prefix "cached" and a counter starting at 1.
        this.cachedExecutorDispatcher = ExecutorsKt.from(Executors.newCachedThreadPool(new NamedThreadFactory("cached", new AtomicInteger(1))));
        // A single thread runs submitted tasks one at a time, in the order they arrive.
        this.singleThreadDispatcher = ExecutorsKt.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("db", new AtomicInteger(1))));
    }
}
