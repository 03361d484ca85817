package unnamed;

/**
 * A consent setting stored as a string, kept as read (null when absent). One of the value kinds NativeAdHelper2 reads from the shared preferences.
 */
public final class PlainStringValue extends AbstractSingleton {
    public final String value;

    public PlainStringValue(String value) {
        this.value = value;
    }
}
