package unnamed;

/**
 * Tells observers of an "image" task result (what 2), with its bytes.
 */
public final class ByteArrayHolder2 {
    public final byte[] bytes;

    public ByteArrayHolder2(byte[] bytes) {
        this.bytes = bytes;
    }
}
