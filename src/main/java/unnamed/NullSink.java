/*
 * An okio sink that throws away every byte written to it. Close, flush and timeout do nothing.
 */
package unnamed;

public final class NullSink implements okio.Sink {
    @Override // okio.Sink
    public final void close() {
    }

    @Override // okio.Sink
    public final void flush() {
    }

    @Override // okio.Sink
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override // okio.Sink
    public final void write(okio.Buffer source, long byteCount) throws java.io.IOException {
        // Skipping byteCount bytes drains the caller's buffer, so the data looks written and is
        // dropped.
        source.skip(byteCount);
    }
}
