package unnamed;

/**
 * Discards all output. write skips byteCount bytes of source instead of copying them.
 */
public final class NullSink implements Sink {
    @Override // unnamed.Sink
    public final void close() {
    }

    @Override // unnamed.Sink
    public final void flush() {
    }

    @Override // unnamed.Sink
    public final okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override // unnamed.Sink
    public final void write(BufferedSink source, long byteCount) {
        source.skip(byteCount);
    }
}
