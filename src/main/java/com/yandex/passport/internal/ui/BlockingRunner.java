package com.yandex.passport.internal.ui;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspend block on the calling thread and waits for it, for the method performers that
 * answer synchronous calls.
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    /** Runs the block and returns its value; an exception of the block is thrown to the caller. */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the block and returns its value as a Kotlin result: the value itself, or a failure
     * that carries what the block threw.
     */
    public static Object runBlockingCatching(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable t) {
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return ResultKt.createFailure(t);
        }
    }
}
