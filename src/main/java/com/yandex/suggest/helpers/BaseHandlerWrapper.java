package com.yandex.suggest.helpers;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Owns a {@link Handler} made by the subclass through {@link #createHandler(Looper)}. Without a
 * given looper the handler runs on one background thread shared by all wrappers, so the work it
 * does (network requests, for example) stays off the main thread.
 */
public abstract class BaseHandlerWrapper {

    private static final Object THREAD_LOCK = new Object();
    private static HandlerThread sharedThread;

    @NonNull
    public final Handler handler;

    protected BaseHandlerWrapper() {
        this(sharedLooper());
    }

    /**
     * createHandler is called from here, before the subclass's own fields are set, so the handler
     * it returns must not read them while being made.
     */
    protected BaseHandlerWrapper(@NonNull final Looper looper) {
        this.handler = createHandler(looper);
    }

    @NonNull
    public abstract Handler createHandler(@NonNull Looper looper);

    // GUESS: a single lazily started worker thread is shared by every wrapper.
    @NonNull
    private static Looper sharedLooper() {
        synchronized (THREAD_LOCK) {
            if (sharedThread == null) {
                sharedThread = new HandlerThread("[SSDK:HandlerWrapper]");
                sharedThread.start();
            }
            return sharedThread.getLooper();
        }
    }
}
