package unnamed;

/**
 * A consent setting that holds a label string, kept as read (null when absent). One of the value kinds NativeAdHelper2 reads from the shared preferences.
 */
public final class LabelValue extends AbstractSingleton {
    public final String value;

    public LabelValue(String value) {
        this.value = value;
    }
}
