package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Ties a PairedAction and the app settings to the main activity's lifecycle. Which lifecycle
 * events run the action no caller shows, so no callback is overridden yet.
 */
public final class LifecycleBinding implements DefaultLifecycleObserver {
    public final PairedAction action;
    public final AppPreferences settings;

    public LifecycleBinding(PairedAction action, AppPreferences settings) {
        this.action = action;
        this.settings = settings;
    }
}
