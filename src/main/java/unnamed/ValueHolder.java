package unnamed;

/**
 * Holds an AppPreferences, fixed when it is constructed.
 */
public final class ValueHolder {

    public final AppPreferences preferences;

    public ValueHolder(AppPreferences appPreferences) {
        this.preferences = appPreferences;
    }
}
