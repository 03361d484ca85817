package unnamed;

import java.util.Arrays;

/**
 * A byte array that subclasses produce on demand (getBytes); the hash of the array given at
 * construction is kept.
 */
public abstract class ByteArrayBase {
    public final int hash;

    public ByteArrayBase(byte[] bytes) {
        this.hash = Arrays.hashCode(bytes);
    }

    public abstract byte[] getBytes();
}
