package unnamed;

/** Holds one target object for a later reader; the kind byte tells which use it is. */
public final class WrapperHolder3 {
    public final Object target;
    public final byte kind;

    /** GUESS: the one-argument form (AiaCompletingExtendedTrustManager's settings holder) is kind 0. */
    public WrapperHolder3(Object target) {
        this(target, (byte) 0);
    }

    public WrapperHolder3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
