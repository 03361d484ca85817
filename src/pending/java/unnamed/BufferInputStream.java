/*
 * Adapts a ReadableSource to java.io.InputStream. Bytes are served from the source's okio Buffer,
 * and whenever the buffer is empty it is refilled from upstream in chunks of up to 8192 bytes.
 * close passes straight to the source. On a closed source, available and both reads report
 * "closed" and return 0.
 */
package unnamed;

import java.io.InputStream;
import okio.Buffer;

public final class BufferInputStream extends InputStream {

    public final ReadableSource source;

    public BufferInputStream(ReadableSource source) {
        this.source = source;
    }

    @Override
    public final int available() {
        ReadableSource src = this.source;
        if (!src.closed) {
            // b_2 is a long, so it is clamped to Integer.MAX_VALUE to fit the int that available
            // must return.
            return (int) Math.min(src.buffer.b_2, 2147483647L);
        }
        ErrorReporter.report("closed");
        return 0;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read() {
        ReadableSource src = this.source;
        Buffer buffer = src.buffer;
        if (!src.closed) {
            // Refills only when b_2 is 0. An upstream result of -1 means end of stream.
            if (buffer.b_2 == 0 && src.upstream.read(buffer, 8192L) == -1) {
                return -1;
            }
            // Masks to 0..255 so that a byte of 0xFF comes back as 255, never as -1, which callers
            // would read as end of stream.
            return buffer.readByte() & 0xFF;
        }
        ErrorReporter.report("closed");
        return 0;
    }

    @Override
    public final int read(byte[] bytes, int offset, int count) {
        ReadableSource src = this.source;
        Buffer buffer = src.buffer;
        if (!src.closed) {
            sv2.k(bytes.length, offset, count);
            if (buffer.b_2 == 0 && src.upstream.read(buffer, 8192L) == -1) {
                return -1;
            }
            // May return fewer than count bytes, because only what is buffered after at most one
            // refill is copied.
            return buffer.read(bytes, offset, count);
        }
        ErrorReporter.report("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }
}
