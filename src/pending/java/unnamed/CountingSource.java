/*
 * Wraps a delegate source and checks the body against expectedLength. Each read adds to bytesRead,
 * and complete tells the exchange at most once, when the total reaches the expected length, the
 * delegate returns -1, the source is closed or an IOException occurs. An expected length of -1
 * turns the length check off. A length of zero completes inside the constructor, before any read.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/** Source that counts the bytes read and reports completion to its exchange. */
public final class CountingSource extends DelegatingSource {
    /**
     * Guards complete; once set, later calls skip the exchange and hand back the exception they
     * were given.
     */
    public boolean completed;
    public boolean closed;
    public final ResponseExchange exchange;
    public final long expectedLength;
    public long bytesRead;
    public boolean pending;

    public CountingSource(ResponseExchange exchange, ByteSource source, long expectedLength) {
        super(source);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.pending = true;
        if (expectedLength == 0) {
            complete(null);
        }
    }

    public final IOException complete(IOException iOException) {
        if (this.completed) {
            return iOException;
        }
        this.completed = true;
        if (iOException == null && this.pending) {
            this.pending = false;
        }
        return this.exchange.onBodyComplete(true, false, iOException);
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            this.closed = true;
            try {
                super.close();
                complete(null);
            } catch (IOException iOException) {
                // A close failure still completes the body, and whatever the exchange returns is
                // what gets thrown.
                throw complete(iOException);
            }
        }
    }

    @Override
    public final long read(BufferedSink sink, long byteCount) {
        if (!this.closed) {
            try {
                long read = this.delegate.read(sink, byteCount);
                if (this.pending) {
                    this.pending = false;
                }
                if (read == -1) {
                    complete(null);
                    return -1;
                }
                long total = this.bytesRead + read;
                long expected = this.expectedLength;
                // Example: expected 10, bytesRead 8, read 2 gives total 10, which is stored and
                // completes the body; a read of 3 instead gives 11 and raises "expected 10 bytes
                // but received 11".
                if (expected == -1 || total <= expected) {
                    this.bytesRead = total;
                    if (total == expected) {
                        complete(null);
                    }
                    return read;
                }
                StringBuilder sb = new StringBuilder("expected ");
                sb.append(expected);
                sb.append(" bytes but received ");
                sb.append(total);
                throw new ProtocolException(sb.toString());
            } catch (IOException iOException) {
                // Both delegate failures and the length error pass through complete first; the
                // result is thrown unchecked because read declares no checked exceptions.
                throw rethrow(complete(iOException));
            }
        } else {
            // A read after close returns 0, not -1, after reporting "closed".
            ErrorReporter.report("closed");
            return 0;
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
