/*
 * Holds decoder input in a growable data ByteBuffer, with an optional supplemental buffer, a
 * timestamp and a decode-only flag. Callers call ensureSpaceForWrite before writing, flipBuffers
 * before reading and reset before reuse. The bufferMode chosen at construction decides whether
 * growth uses heap buffers or direct buffers, or throws BufferTooSmallException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer extends fg0 {
    /**
     * A value of 1 allocates heap buffers and 2 allocates direct buffers. Any other value makes
     * ensureSpaceForWrite throw whenever data must be created or grown.
     */
    public final byte bufferMode;
    public final CryptoInfoHolder bufferHolder;
    public ByteBuffer data;
    public ByteBuffer supplementalData;
    public boolean decodeOnly;
    public long timeUs;

    static {
        pjh.a("goog.exo.decoder");
    }

    public DecoderInputBuffer(int i, int i2) {
        super((byte) 6);
        this.bufferHolder = new CryptoInfoHolder((byte) 1);
        this.bufferMode = (byte) i;
    }

    public void reset() {
        // Clearing resets position and limit without erasing bytes, and timeUs keeps its old
        // value.
        this.b = 0;
        ByteBuffer byteBuffer2 = this.data;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        ByteBuffer byteBuffer3 = this.supplementalData;
        if (byteBuffer3 != null) {
            ((Buffer) byteBuffer3).clear();
        }
        this.decodeOnly = false;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    /**
     * Growth needs position + i bytes so that bytes already written are kept. Example: capacity
     * 100, position 80 and i 50 give a new 130-byte buffer that holds the old 80 bytes, with
     * position 80.
     */
    public final void ensureSpaceForWrite(int i) {
        int capacity;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer == null) {
            byte b = this.bufferMode;
            if (b == 1) {
                this.data = ByteBuffer.allocate(i);
                return;
            }
            if (b != 2) {
                if (byteBuffer != null) {
                    capacity = byteBuffer.capacity();
                } else {
                    capacity = 0;
                }
                // The reported capacity is always 0 here, because data is null on this path.
                throw new BufferTooSmallException(capacity, i);
            }
            this.data = ByteBuffer.allocateDirect(i);
            return;
        }
        int capacity2 = byteBuffer.capacity();
        int position = byteBuffer.position();
        int i2 = i + position;
        if (capacity2 >= i2) {
            this.data = byteBuffer;
            return;
        }
        byte b2 = this.bufferMode;
        ByteBuffer allocate;
        if (b2 == 1) {
            allocate = ByteBuffer.allocate(i2);
        } else {
            if (b2 != 2) {
                ByteBuffer byteBuffer2 = this.data;
                throw new BufferTooSmallException(byteBuffer2 != null ? byteBuffer2.capacity() : 0, i2);
            }
            allocate = ByteBuffer.allocateDirect(i2);
        }
        // The new buffer keeps the old byte order. Flip then put copies bytes 0 to position-1 and
        // leaves the write position where it was.
        allocate.order(byteBuffer.order());
        if (position > 0) {
            ((Buffer) byteBuffer).flip();
            allocate.put(byteBuffer);
        }
        this.data = allocate;
    }
}
