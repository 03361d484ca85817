package unnamed;

/** Holds the app's settings (binding 26 of ComponentFactory3); not the SharedPreferences holder. */
public final class AppPreferencesHolder {
    public final AppPreferences preferences;

    public AppPreferencesHolder(AppPreferences preferences) {
        this.preferences = preferences;
    }
}
