package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The lifecycle states the app's collectors wait for (Lifecycle.State).
 */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private LifecycleState() {
    }
}
