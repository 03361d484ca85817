package unnamed;

/**
 * Holds either an Owner or an AppPreferences, fixed when it is constructed; the other field stays
 * null.
 */
public final class ValueHolder {

    public final Owner owner;
    public final AppPreferences preferences;

    public ValueHolder(Owner owner) {
        this.owner = owner;
        this.preferences = null;
    }

    public ValueHolder(AppPreferences appPreferences) {
        this.owner = null;
        this.preferences = appPreferences;
    }
}
