package unnamed;

/**
 * The KeyedValue keyed by a ProfileJsonItem, whose source is evaluated in each side's scope when
 * two keys are compared (KeyedValue.isSameKey).
 */
public final class ProfileKeyedValue extends KeyedValue {
    public final ProfileJsonItem item;

    public ProfileKeyedValue(ProfileJsonItem item) {
        this.item = item;
    }
}
