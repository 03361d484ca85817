/*
 * Wraps a source stream and lets at most limit bytes through. remaining counts down with each
 * read, and onLimitReached runs when it reaches zero, including at construction for a zero length.
 * If the source ends before the limit, the read reports a truncation through TruncationErrors.
 * readBytes returns all remaining bytes in one array, but only when remaining is below the base
 * class's bufferSize.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends StreamBase {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public final int limit;
    public int remaining;

    @Override
    public final int read() throws IOException {
        // Once the limit is used up, the stream reports end of input without touching the source.
        if (this.remaining == 0) {
            return -1;
        }
        InputStream inputStream = this.source;
        int read = inputStream.read();
        if (read >= 0) {
            int i = this.remaining - 1;
            this.remaining = i;
            if (i == 0) {
                onLimitReached();
            }
            return read;
        }
        // The source ended early; the limit and the shortfall are reported as a truncation.
        TruncationErrors.throwTruncated(this.limit, this.remaining);
        return 0;
    }

    public LimitedInputStream(InputStream inputStream, int i, int i2) {
        super(i2, inputStream);
        // A zero length makes the stream empty at once; a negative length is reported and throws.
        if (i <= 0) {
            if (i >= 0) {
                onLimitReached();
            } else {
                ErrorReporter.report("negative lengths not allowed");
                throw null;
            }
        }
        this.limit = i;
        this.remaining = i;
    }

    public final byte[] readBytes() throws IOException {
        int i = this.remaining;
        if (i == 0) {
            return EMPTY_BYTES;
        }
        int i2 = this.bufferSize;
        // With remaining 10 and bufferSize 4096, ten bytes are read. If the source supplies only
        // 7, remaining 3 is reported as truncated. A remaining of 4096 or more is treated as a
        // corrupted length instead.
        if (i < i2) {
            int i3 = this.remaining;
            byte[] bArr = new byte[i3];
            int readFully = AppComposeUtils.readFully(this.source, bArr, i3);
            int i4 = this.remaining - readFully;
            this.remaining = i4;
            if (i4 == 0) {
                onLimitReached();
                return bArr;
            }
            TruncationErrors.throwTruncated(this.limit, i4);
            return null;
        }
        StreamErrors.throwCorrupted(this.remaining, i2, " >= ", "corrupted stream - out of bounds length found: ");
        return null;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int i3 = this.remaining;
        if (i3 == 0) {
            return -1;
        }
        // The request is clamped to what is left: asking for 100 with 30 remaining reads at most
        // 30 bytes.
        int min = Math.min(i2, i3);
        InputStream inputStream = this.source;
        int read = inputStream.read(bArr, i, min);
        if (read >= 0) {
            int i4 = this.remaining - read;
            this.remaining = i4;
            if (i4 == 0) {
                onLimitReached();
            }
            return read;
        }
        TruncationErrors.throwTruncated(this.limit, this.remaining);
        return 0;
    }
}
