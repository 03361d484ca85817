package unnamed;

/**
 * A value of one kind held in a StateHolder. TranslateController keeps one of kind 18 in its
 * stateHolder; nothing in the app reads it.
 */
public final class SdkInitializer {
    public final byte kind;

    public SdkInitializer(byte kind) {
        this.kind = kind;
    }
}
