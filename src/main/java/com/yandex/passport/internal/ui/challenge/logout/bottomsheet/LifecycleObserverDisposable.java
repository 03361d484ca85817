/*
 * Compose DisposableEffect result that unregisters a lifecycle observer from its owner's Lifecycle
 * when the effect is disposed. Every mode removes the same stored observer. Mode 0 first casts it
 * to EventValueObserver, so pairing mode 0 with another observer type throws ClassCastException
 * only when dispose runs.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final byte mode;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleEventObserver observer, byte mode) {
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        byte mode = this.mode;
        LifecycleEventObserver observer = this.observer;
        // The owner's Lifecycle is looked up at dispose time, not captured when the effect was
        // created.
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        switch (mode) {
            case 0:
                lifecycleOwner.getLifecycle().removeObserver((EventValueObserver) observer);
                return;
            case 1:
                lifecycleOwner.getLifecycle().removeObserver(observer);
                return;
            default:
                lifecycleOwner.getLifecycle().removeObserver(observer);
                return;
        }
    }
}
