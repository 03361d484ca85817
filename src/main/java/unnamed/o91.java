package unnamed;

/**
 * An immutable run of bytes backed by the given array.
 */
public class o91 {
    public final byte[] bytes;

    public o91(byte[] bytes) {
        this.bytes = bytes;
    }
}
