package com.yandex.passport.common.coroutine;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ExecutorDispatcher;
import unnamed.ByteDefaults;
import kotlinx.coroutines.Dispatchers;
import unnamed.MainThreadDispatcher;
import kotlin.coroutines.CoroutineContext;
import unnamed.MainDispatcher;

/**
 * Holds the dispatchers handed out through the dependency graph. ServiceFactory id 0 builds a new
 * instance on every get() call, and each instance starts its own two thread pools.
 */
public final class CoroutineDispatchers implements CoroutineScopeHolder
{
    public final MainThreadDispatcher defaultDispatcher;

    public final MainThreadDispatcher mainDispatcher;

    public final CoroutineContext unconfinedDispatcher;

    public final ExecutorDispatcher cachedExecutorDispatcher;

    public final ExecutorDispatcher singleThreadDispatcher;

    public CoroutineDispatchers() {
        final CoroutineContext defaultContext = Dispatchers.getUnconfined();
        this.defaultDispatcher = MainDispatcher.dispatcher;
        // Read from defaultDispatcher's immediate field, so this line must stay after the
        // assignment above.
        this.mainDispatcher = this.defaultDispatcher.immediate;
        this.unconfinedDispatcher = Dispatchers.getUnconfined();
        final ByteDefaults byteDefaults = ByteDefaults.INSTANCE;
        // A cached pool makes threads on demand and reuses idle ones, so concurrent tasks are not
        // queued behind each other. Threads take the "cached" name and a counter starting at 1.
        this.cachedExecutorDispatcher = new ExecutorDispatcher(Executors.newCachedThreadPool(new NamedThreadFactory("cached", new AtomicInteger(1))));
        // One thread runs tasks one at a time, in the order they are submitted, so work sent here
        // never overlaps.
        this.singleThreadDispatcher = new ExecutorDispatcher(Executors.newSingleThreadExecutor(new NamedThreadFactory("db", new AtomicInteger(1))));
    }
}
