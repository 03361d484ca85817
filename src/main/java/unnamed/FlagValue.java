package unnamed;

/**
 * One experiment flag's default: the preference key it is stored under, its default payload
 * (Boolean, Integer, Long or String) and, for a few flags, the source the value belongs to.
 */
public final class FlagValue {
    public final String key;
    public final Object payload;
    public final Object source;

    public FlagValue(String key, Object payload, Object source) {
        this.key = key;
        this.payload = payload;
        this.source = source;
    }

    public final String key() {
        return this.key;
    }

    public final Object payload() {
        return this.payload;
    }
}
