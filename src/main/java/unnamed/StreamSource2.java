/*
 * Wraps one InputStream given at construction and returns that same stream from getStream.
 */
package unnamed;

import java.io.InputStream;

public final class StreamSource2 implements StreamHolder {
    public final InputStream stream;

    public StreamSource2(InputStream stream) {
        this.stream = stream;
    }

    public final InputStream getStream() {
        return stream;
    }
}
