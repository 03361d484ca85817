/*
 * Adapts a DefaultLifecycleObserver to the event-based observer interface. Each lifecycle event is
 * turned into the matching callback, and afterwards the same event is passed to an optional next
 * observer.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle.Event;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final LifecycleEventObserver $nextObserver;
    public final DefaultLifecycleObserver $observer;

    public LifecycleDispatcher(DefaultLifecycleObserver observer, LifecycleEventObserver lifecycleObserver) {
        this.$observer = observer;
        this.$nextObserver = lifecycleObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Event event) {
        // Ordinals follow Lifecycle.Event's order, from ON_CREATE at 0 through ON_DESTROY at 5,
        // with ON_ANY at 6. For example, ON_STOP has ordinal 4 and calls onStop.
        switch (event.ordinal()) {
            case 0:
                this.$observer.onCreate(owner);
                break;
            case 1:
                this.$observer.onStart(owner);
                break;
            case 2:
                this.$observer.onResume(owner);
                break;
            case 3:
                this.$observer.onPause(owner);
                break;
            case 4:
                this.$observer.onStop(owner);
                break;
            case 5:
                this.$observer.onDestroy(owner);
                break;
            // ON_ANY is reported and returns early, so the next observer never sees it.
            case 6:
                ErrorReporter.report("ON_ANY must not been send by anybody");
                return;
            default:
                ErrorReporter.unreachable();
                return;
        }
        // The next observer runs only after the wrapped observer's own callback has run.
        LifecycleEventObserver lifecycleObserver = this.$nextObserver;
        if (lifecycleObserver != null) {
            lifecycleObserver.onStateChanged(owner, event);
        }
    }
}
