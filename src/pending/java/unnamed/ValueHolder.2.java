package unnamed;

/**
 * Wraps a single AppPreferences reference, which is set once by the constructor.
 */
public final class ValueHolder {
    public final AppPreferences preferences;

    public ValueHolder(AppPreferences appPreferences) {
        this.preferences = appPreferences;
    }
}
