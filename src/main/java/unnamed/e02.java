package unnamed;

/**
 * Writes protocol buffer data into a byte array of a fixed length; z is the room still left.
 */
public class e02 extends n02 {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public e02(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
        this.position = 0;
    }

    public final int z() {
        return limit - position;
    }
}
