package unnamed;

import android.content.Context;

/**
 * The facts the settings screen's feedback form sends (SettingsClickListener kind 12): the app
 * context, the offline package map (installed packages and components), the app's settings (the
 * offline mode), the account state, the analytics id (ucid) and the flag store (its test id).
 */
public final class ComponentBundle2 {
    public final Context context;
    public final ObservableStateMap logger;
    public final AppPreferences cache;
    /** Gives the current AccountState. */
    public final ValueProvider4 config;
    public final Labeled network;
    public final ActivityHolder prefs;

    public ComponentBundle2(Context context, ObservableStateMap logger, AppPreferences cache, ValueProvider4 config,
            Labeled network, ActivityHolder prefs) {
        this.context = context;
        this.logger = logger;
        this.cache = cache;
        this.config = config;
        this.network = network;
        this.prefs = prefs;
    }
}
