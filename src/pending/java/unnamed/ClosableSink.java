package unnamed;

import okio.Buffer;

/**
 * ClosableSink - sink that writes through to the connection's sink until it is closed
 */
public final class ClosableSink implements gzc {
    
    /**
     * Connection whose sink receives the data
     */
    public final lk7 connection;
    
    /**
     * Timeout forwarding to the connection sink's timeout
     */
    public final tu6 timeout;
    
    /**
     * Flag indicating if this sink has been closed
     */
    public boolean closed;
    
    /**
     * Creates a new closable sink for the specified connection
     * 
     * @param connection The connection this sink writes to
     */
    public ClosableSink(lk7 connection) {
        this.connection = connection;
        // Wraps the connection sink's timeout, so close can detach it without touching the sink.
        this.timeout = new tu6(connection.d.e());
    }
    
    /**
     * Writes data from the source buffer to the connection's sink after checking the byte count
     * 
     * @param source The buffer containing data to write
     * @param byteCount The number of bytes to write
     */
    @Override
    public final void T(Buffer source, long byteCount) {
        if (!this.closed) {
            aof.c(source.b_2, 0L, byteCount);
            this.connection.d.T(source, byteCount);
        } else {
            // Writing after close is reported instead of forwarded.
            ErrorReporter.report("closed");
        }
    }
    
    /**
     * Flushes the connection's sink
     * Has no effect if the sink is already closed
     */
    @Override
    public final void flush() {
        // Unlike write, flush after close is a silent no-op.
        if (!this.closed) {
            this.connection.d.flush();
        }
    }
    
    /**
     * Returns the timeout associated with this sink
     * 
     * @return The sink's timeout instance
     */
    @Override
    public final sqe e() {
        return this.timeout;
    }
    
    /**
     * Closes this sink once: detaches and clears the delegate timeout and sets the connection state to 3
     */
    @Override
    public final void close() {
        // A second close does nothing.
        if (!this.closed) {
            this.closed = true;
            tu6 timeout = this.timeout;
            sqe delegate = timeout.e;
            // The wrapper is pointed at sqe.d before a() and b() run on the old delegate. After
            // close it no longer forwards to the connection's timeout.
            timeout.e = sqe.d;
            delegate.a();
            delegate.b();
            // Set last, after the timeout is detached.
            this.connection.e = 3;
        }
    }
    
}
