package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Calls the callback that the held state holds at that moment, each time the lifecycle sends the
 * target event (LifecycleActionObserver's kind 1, the only kind the start builds).
 */
public final class LifecycleEventCallback implements LifecycleEventObserver {
    /** The Lifecycle.Event to wait for. */
    public final Object first;
    /** A compose State whose value is the Function0 to call. */
    public final Object second;

    public LifecycleEventCallback(Object targetEvent, Object callbackState) {
        this.first = targetEvent;
        this.second = callbackState;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Object obj = this.second;
        Object obj2 = this.first;
                Lifecycle.Event targetEvent = (Lifecycle.Event) obj2;
                androidx.compose.runtime.State holder = (androidx.compose.runtime.State) obj;
                // Every other kind runs the held supplier only when the event equals the stored
                // target event.
                if (event == targetEvent) {
                    ((Function0) holder.getValue()).invoke();
                    return;
                }
                return;
    }
}
