package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Ties the redesigned main activity to the app's LifecycleHookManager. Which lifecycle events it
 * acts on no caller shows (the redesign branch is not in the tree), so no callback is overridden.
 */
public final class ActivityLifecycleHook implements DefaultLifecycleObserver {
    public final ComponentActivity activity;
    public final LifecycleHookManager manager;
    public final InjectorCallback callback;

    public ActivityLifecycleHook(ComponentActivity activity, LifecycleHookManager manager, InjectorCallback callback) {
        this.activity = activity;
        this.manager = manager;
        this.callback = callback;
    }
}
