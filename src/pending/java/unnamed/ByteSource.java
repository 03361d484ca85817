package unnamed;

import java.io.Closeable;

/**
 * Closeable byte stream that reads into a SegmentBuffer and exposes its timeout.
 */
public interface ByteSource extends Closeable {
    long read(SegmentBuffer buffer, long byteCount);
    IoTimeout timeout();
}
