/*
 * Buffers writes in an in-memory BufferedSink and passes them on to a downstream DataSink. Each
 * write method checks closed, appends to the buffer and calls emitCompleteSegments, which forwards
 * only the count from buffer.o(), so a remainder can stay buffered. flush and close forward the
 * whole buffered size instead. After close, these methods call ErrorReporter.report("closed") and
 * then return null, 0 or nothing. close takes effect once: it forwards what is left, closes
 * downstream even if that failed, and rethrows the first failure.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
    /**
     * Set only by close; the write, emit and flush methods check it first, while w relies on the
     * check inside emitCompleteSegments.
     */
    public boolean closed;
    public final DataSink sink;
    /**
     * Created and owned by this wrapper; d() returns this same object, so bytes written to it
     * directly reach the sink only after an emit, flush or close.
     */
    public final BufferedSink buffer;

    @Override // unnamed.DataSink
    public final int write(ByteBuffer byteBuffer) {
        if (!this.closed) {
            // Returns the count accepted by the buffer; the closed path returns 0.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        ErrorReporter.report("closed");
        return 0;
    }

    public RealBufferedSink(DataSink sink) {
        this.sink = sink;
        this.buffer = new BufferedSink();
    }

    @Override // unnamed.ByteSink
    public final ByteSink E(String str) {
        if (!this.closed) {
            this.buffer.q0(str);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink I(long value) {
        if (!this.closed) {
            this.buffer.l0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink S(UnknownFields unknownFields) {
        if (!this.closed) {
            this.buffer.i0(unknownFields);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.DataSink
    public final void T(BufferedSink source, long byteCount) {
        if (!this.closed) {
            this.buffer.T(source, byteCount);
            emitCompleteSegments();
        } else {
            ErrorReporter.report("closed");
        }
    }

    @Override // unnamed.ByteSink
    public final ByteSink V(int offset, int byteCount, byte[] bytes) {
        if (!this.closed) {
            this.buffer.write(bytes, offset, byteCount);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink Y(long value) {
        if (!this.closed) {
            this.buffer.k0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    public final ByteSink emitCompleteSegments() {
        if (!this.closed) {
            BufferedSink bufferedSink = this.buffer;
            // Only a positive count is forwarded; with 0 the bytes wait for a later emit, flush or
            // close.
            long completeBytes = bufferedSink.o();
            if (completeBytes > 0) {
                this.sink.T(bufferedSink, completeBytes);
            }
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.DataSink, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        DataSink dataSink = this.sink;
        // A second close returns here, so the downstream close is attempted at most once from this
        // wrapper.
        if (this.closed) {
            return;
        }
        Throwable failure = null;
        try {
            BufferedSink bufferedSink = this.buffer;
            // Forwards the full size, not the o() count, so nothing buffered is left behind.
            long size = bufferedSink.size;
            if (size > 0) {
                dataSink.T(bufferedSink, size);
            }
        } catch (Throwable th) {
            failure = th;
        }
        try {
            // Runs even when the forward above threw, so the downstream sink is still closed.
            dataSink.close();
        } catch (Throwable th) {
            // The forward's failure wins; a close failure is kept only when the forward succeeded.
            if (failure == null) {
                failure = th;
            }
        }
        // Marked closed even after a failure, so a later close returns at the check above.
        this.closed = true;
        if (failure != null) {
            // rethrow throws the stored throwable itself, unwrapped, so the throw here is never
            // reached.
            throw rethrow(failure);
        }
    }

    @Override // unnamed.ByteSink
    public final BufferedSink d() {
        return this.buffer;
    }

    @Override // unnamed.DataSink
    public final IoTimeout e() {
        return this.sink.e();
    }

    @Override // unnamed.ByteSink, unnamed.DataSink, java.io.Flushable
    public final void flush() {
        if (!this.closed) {
            BufferedSink bufferedSink = this.buffer;
            // Unlike emitCompleteSegments, forwards the whole buffer and then flushes downstream
            // even when nothing was buffered.
            long size = bufferedSink.size;
            DataSink dataSink = this.sink;
            if (size > 0) {
                dataSink.T(bufferedSink, size);
            }
            dataSink.flush();
            return;
        }
        ErrorReporter.report("closed");
    }

    @Override // unnamed.DataSink
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override // unnamed.ByteSink
    public final ByteSink m(int beginIndex, String str, int endIndex) {
        if (!this.closed) {
            this.buffer.p0(beginIndex, str, endIndex);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink n(long value) {
        if (!this.closed) {
            this.buffer.n0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink s(int value) {
        if (!this.closed) {
            // Same m0 path that writeInt uses, but the value first goes through RectangleShape.L.
            this.buffer.m0(RectangleShape.L(value));
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override // unnamed.ByteSink
    public final long w(ByteSource byteSource) {
        // Requests up to 8192 bytes per read until -1, emitting after each; a 20000-byte source
        // that fills each request reads 8192, 8192 and 3616 and returns 20000.
        long total = 0;
        while (true) {
            long read = byteSource.read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override // unnamed.ByteSink
    public final ByteSink write(byte[] bytes) {
        if (!this.closed) {
            int length = bytes.length;
            this.buffer.write(bytes, 0, length);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink writeByte(int value) {
        if (!this.closed) {
            this.buffer.j0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink writeInt(int value) {
        if (!this.closed) {
            this.buffer.m0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    @Override // unnamed.ByteSink
    public final ByteSink writeShort(int value) {
        if (!this.closed) {
            this.buffer.o0(value);
            emitCompleteSegments();
            return this;
        }
        ErrorReporter.report("closed");
        return null;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
