/*
 * Provides Cancellable handles for image loads: a shared no-op default, and a wrapper that stops a
 * reactive subscription and cancels its executor's pending work with one call.
 */
package com.yandex.suggest.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.searchlib.reactive.Subscription;

public final class Cancellables {

    /**
     * A shared no-op handle; it is the same EmptyCancellable instance that ErrorRequest returns.
     */
    @NonNull
    public static final Cancellable DEFAULT_OPTION = EmptyCancellable.INSTANCE;

    @NonNull
    public static Cancellable newCancellable(@Nullable Subscription subscription, @Nullable InterruptExecutor executor) {
        return new CancellableSubscription(subscription, executor);
    }

    /**
     * Either part may be null, and cancel() acts only on the parts that are present, so a handle
     * built from two nulls does nothing.
     */
    public static class CancellableSubscription implements Cancellable {

        @Nullable
        public final Subscription mSubscription;
        @Nullable
        public final InterruptExecutor mExecutor;

        public CancellableSubscription(@Nullable Subscription subscription, @Nullable InterruptExecutor executor) {
            mSubscription = subscription;
            mExecutor = executor;
        }

        @Override
        public final void cancel() {
            if (mSubscription != null) {
                mSubscription.unsubscribe();
            }
            if (mExecutor != null) {
                mExecutor.cancelPending();
            }
        }
    }
}
