/*
 * Accumulates byte ranges into a growable buffer, but only while started is true. Both writing
 * methods copy data from the index given first up to the index given second (exclusive), append it
 * at position and advance position.
 */
package unnamed;

import java.util.Arrays;

public final class StartCodeBuffer {
    public static final byte[] ANNEX_B_START_CODE = new byte[]{0, 0, 1};
    public static final byte[] NAL_START_CODE = new byte[]{0, 0, 1};

    public byte[] buffer;


    public boolean started;
    public int position;


    public int count;

    public void writeBytes(
            int sampleSize,
            int offset,
            byte[] data) {
        if (!this.started) {
            return;
        }
        // The second argument is an exclusive end index: sampleSize 4 and offset 10 copy 6 bytes.
        int readLength = offset - sampleSize;
        if (buffer.length < position + readLength) {
            // Grows to twice the needed size: position 8 plus 6 bytes on a 10-byte buffer gives a
            // 28-byte buffer.
            this.buffer = Arrays.copyOf(this.buffer, (position + readLength) * 2);
        }
        System.arraycopy(data, sampleSize, buffer, position, readLength);
        position = readLength + position;
    }

    public void appendBytes(int sampleSize, int flags, byte[] data) {
        if (!this.started) {
            return;
        }
        int readLength = flags - sampleSize;
        if (buffer.length < position + readLength) {
            this.buffer = Arrays.copyOf(this.buffer, (this.position + readLength) * 2);
        }
        System.arraycopy(data, sampleSize, this.buffer, this.position, readLength);
        this.position += readLength;
    }
}
