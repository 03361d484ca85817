/*
 * Wraps a readable source and forwards calls to it, changing read or close according to a kind
 * fixed by the constructor used. The one-argument constructor gives kind 0, and the two-argument
 * one gives kind 1 and stores the holder in wrapped.
 */
package unnamed;

import java.io.IOException;

/* Kind 0 keeps the last read failure in wrapped; kind 1 also closes the held resource on close. */
public final class InterceptingSource extends DelegatingSource {
    public final byte kind;
    /**
     * Holds the holder for kind 1, or the last caught exception for kind 0, which stays null until
     * a read fails.
     */
    public Object wrapped;

    public InterceptingSource(ReadableSource source) {
        super(source);
        this.kind = 0;
    }

    public InterceptingSource(ReadableSource source, CloseableHolder holder) {
        super(source);
        this.kind = 1;
        this.wrapped = holder;
    }

    @Override
    public long read(ReadBuffer buffer, long byteCount) {
        switch (this.kind) {
            case 0:
                try {
                    return delegate.read(buffer, byteCount);
                } catch (Exception e) {
                    this.wrapped = e;
                    // The failure is rethrown unchanged after being recorded, so callers still see
                    // it.
                    throw e;
                }
            default:
                return super.read(buffer, byteCount);
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                ((CloseableHolder) this.wrapped).resource.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }
}
