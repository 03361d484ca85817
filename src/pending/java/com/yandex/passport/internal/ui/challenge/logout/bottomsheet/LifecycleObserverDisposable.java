package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import unnamed.DisposeHandle;
import unnamed.LifecycleHolder;
import unnamed.StateChangeObserver;

public final class LifecycleObserverDisposable implements DisposeHandle {
    public final byte mode;
    public final LifecycleHolder lifecycleOwner;
    public final StateChangeObserver observer;

    public LifecycleObserverDisposable(LifecycleHolder lifecycleOwner, StateChangeObserver observer, byte mode) {
        this.mode = mode;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        byte mode = this.mode;
        StateChangeObserver observer = this.observer;
        LifecycleHolder lifecycleOwner = this.lifecycleOwner;
        switch (mode) {
            case 0:
                lifecycleOwner.getLifecycle().removeObserver((EventValueObserver) observer);
                return;
            case 1:
                lifecycleOwner.getLifecycle().removeObserver((com.yandex.passport.internal.ui.sloth.biometric.EbsLifecycleObserver) observer);
                return;
            default:
                lifecycleOwner.getLifecycle().removeObserver((com.yandex.passport.internal.ui.sloth.biometric.EbsLifecycleObserver) observer);
                return;
        }
    }
}
