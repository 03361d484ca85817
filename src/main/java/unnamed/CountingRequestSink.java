/*
 * Wraps a request body sink so every write is counted against a declared length, where -1 means no
 * declared length. Writes, flush and close pass through to the delegate. Any IOException they
 * raise goes through failExchange, which reports completion to the exchange once and returns the
 * exception to throw. A clean close also reports once, with a null error.
 */
package unnamed;

import okhttp3.internal.connection.Exchange;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;
import java.io.IOException;
import java.net.ProtocolException;

public final class CountingRequestSink extends ForwardingSink {
    public boolean hasFailed;
    public long bytesWritten;
    public boolean closed;
    public final Exchange exchange;
    public final long expectedLength;

    public CountingRequestSink(Exchange exchange, Sink delegate, long expectedLength) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        if (!this.closed) {
            long expectedLength = this.expectedLength;
            // Rejects a write that would pass the declared length before any byte reaches the
            // delegate. For example, with 90 written, a 20-byte write against 100 throws and names
            // 110.
            if (expectedLength != -1L && this.bytesWritten + byteCount > expectedLength) {
                throw new ProtocolException("expected " + expectedLength + " bytes but received " + (this.bytesWritten + byteCount));
            }

            try {
                super.write(source, byteCount);
                // The count grows only after the delegate accepts the bytes, so a failed write is
                // not counted.
                this.bytesWritten += byteCount;
                return;
            } catch (IOException e) {
                throw this.failExchange(e);
            }
        }
        // After close, writes are not forwarded to the delegate; they are only reported.
        ErrorReporter.report("closed");
    }

    /**
     * Only the first call reaches exchange.bodyComplete, passing the bytes counted so far. Later
     * calls hand e back unchanged, so this sink completes the exchange at most once.
     */
    public final IOException failExchange(IOException e) {
        if (this.hasFailed) {
            return e;
        } else {
            this.hasFailed = true;
            return this.exchange.bodyComplete(this.bytesWritten, false, true, e);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // closed is set before the length check, so a second close returns at once even if this
        // check throws. For example, a body that stopped at 40 of 100 bytes fails here.
        this.closed = true;
        long expectedLength = this.expectedLength;
        if (expectedLength != -1L && this.bytesWritten != expectedLength) {
            throw new ProtocolException("unexpected end of stream");
        }

        try {
            super.close();
            // Success is reported as a null exception. If a failure was already reported, this
            // returns null and does nothing.
            this.failExchange(null);
        } catch (IOException e) {
            throw this.failExchange(e);
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            super.flush();
        } catch (IOException e) {
            throw this.failExchange(e);
        }

    }
}
