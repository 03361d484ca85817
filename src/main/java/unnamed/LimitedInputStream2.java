/*
 * InputStream wrapper that forwards reads, skip and close to the wrapped stream. Meanwhile
 * available() reports a fixed large count until a read returns end of stream, after which it
 * reports 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends InputStream {
    // Large estimate reported by available() until the end of the stream is reached
    public int remaining;
    public final InputStream wrapped;

    public LimitedInputStream2(InputStream inputStream) {
        this.wrapped = inputStream;
        // 2^30; it is never decreased by bytes read, only reset to 0 at end of stream.
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.wrapped.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = this.wrapped.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping does not touch remaining, even if it reaches the end of the wrapped stream.
        return this.wrapped.skip(count);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.wrapped.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
