/*
 * Wraps an InputStream, which call returns unchanged; the wrapper prints as StreamSource[stream].
 */
package unnamed;

import java.io.InputStream;
import java.util.Objects;

public final class StreamSource extends AppUtils2 {
    public final Object stream;

    public StreamSource(InputStream inputStream) {
        // A null stream fails here with a NullPointerException whose message is "origin".
        Objects.requireNonNull(inputStream, "origin");
        this.stream = inputStream;
    }

    /**
     * The stream to read (ContextReader reads the dictionary context JSON from it).
     */
    public final Object call() {
        return this.stream;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StreamSource.class.getSimpleName()).append("[").append(this.stream.toString()).append("]").toString();
    }
}
