package unnamed;

/**
 * A consent setting stored as a number, kept as its decimal text (null when absent). One of the value kinds NativeAdHelper2 reads from the shared preferences.
 */
public final class IntStringValue extends AbstractSingleton {
    public final String value;

    public IntStringValue(String value) {
        this.value = value;
    }
}
