/*
 * Wraps an Okio source so a stream must deliver exactly expectedSize bytes, with bytesRead keeping
 * the running count between calls. With enforceLength set, each read is capped at the bytes still
 * missing and end of stream is reported once they are all in. Any read that leaves the stream
 * short at its end, or pushes the count past the limit, throws an IOException instead of
 * returning.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource
extends ForwardingSource {
    public final long expectedSize;
    public final boolean enforceLength;
    public long bytesRead;

    public FixedLengthSource(Source delegate, long expectedSize, boolean enforceLength) {
        super(delegate);
        this.expectedSize = expectedSize;
        this.enforceLength = enforceLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long alreadyRead = this.bytesRead;
            long expected = this.expectedSize;
            // Once the count has passed the limit, the delegate is asked for zero bytes, so the
            // check below throws again on every later call.
            if (alreadyRead > expected) {
                byteCount = 0L;
            } else if (this.enforceLength) {
                long remaining = expected - alreadyRead;
                if (remaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long value = delegate().read(sink, byteCount);
            if (value != -1L) {
                this.bytesRead += value;
            }
            long total = this.bytesRead;
            if (total < expected && value == -1L || total > expected) {
                // Drops the bytes read past the expected size before failing
                if (value > 0L && total > expected) {
                    // keep is the sink size less the excess: e.g. expected 100, total 110 and a
                    // 30-byte sink give keep 20. All 30 bytes move into overflow, only the first
                    // 20 move back, and the other 10 are cleared.
                    long keep = sink.size() - (total - expected);
                    Buffer overflow = new Buffer();
                    overflow.writeAll(sink);
                    sink.write(overflow, keep);
                    overflow.clear();
                }
                throw new IOException("expected " + expected + " bytes but got " + this.bytesRead);
            }
            return value;
        }
        catch (Throwable error) {
            throw FixedLengthSource.rethrow(error);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
