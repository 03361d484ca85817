package unnamed;

/**
 * The encryption box of a track's sample description: whether samples are encrypted, the size of
 * each sample's own initialization vector, and the constant vector used when that size is 0.
 */
public final class MediaFormat2 {
    public final boolean enabled;
    public final int vectorSize;
    public final byte[] defaultVector;

    public MediaFormat2(boolean enabled, int vectorSize, byte[] defaultVector) {
        this.enabled = enabled;
        this.vectorSize = vectorSize;
        this.defaultVector = defaultVector;
    }
}
