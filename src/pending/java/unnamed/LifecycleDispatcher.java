package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle.Event;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final LifecycleEventObserver $nextObserver;
    public final cg3 $observer;

    public LifecycleDispatcher(cg3 observer, LifecycleEventObserver lifecycleObserver) {
        this.$observer = observer;
        this.$nextObserver = lifecycleObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Event event) {
        switch (event.ordinal()) {
            case 0:
                this.$observer.W(owner);
                break;
            case 1:
                this.$observer.z(owner);
                break;
            case 2:
                this.$observer.U(owner);
                break;
            case 3:
                this.$observer.D();
                break;
            case 4:
                this.$observer.v();
                break;
            case 5:
                this.$observer.P(owner);
                break;
            case 6:
                ErrorReporter.reportError("ON_ANY must not been send by anybody");
                return;
            default:
                ErrorReporter.reportUnreachable();
                return;
        }
        LifecycleEventObserver lifecycleObserver = this.$nextObserver;
        if (lifecycleObserver != null) {
            lifecycleObserver.onStateChanged(owner, event);
        }
    }
}
