package unnamed;

import java.io.Closeable;

/**
 * Closeable byte stream that reads into an okio Buffer and exposes its timeout.
 */
public interface ByteSource extends Closeable {
    long read(okio.Buffer buffer, long byteCount);
    okio.Timeout timeout();
}
