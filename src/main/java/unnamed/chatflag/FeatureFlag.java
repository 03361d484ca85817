package unnamed.chatflag;

/**
 * A feature switch of the web chat, known by its key. defaultsMask records which of the optional
 * constructor arguments were left out.
 */
public abstract class FeatureFlag {
    public final String key;
    public final String value;
    public final int defaultsMask;

    public FeatureFlag(String key, String value, int defaultsMask) {
        this.key = key;
        this.value = value;
        this.defaultsMask = defaultsMask;
    }
}
