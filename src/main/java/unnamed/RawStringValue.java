package unnamed;

/**
 * A consent setting whose raw string is kept unparsed (null when absent). One of the value kinds NativeAdHelper2 reads from the shared preferences.
 */
public final class RawStringValue extends AbstractSingleton {
    public final String value;

    public RawStringValue(String value) {
        this.value = value;
    }
}
