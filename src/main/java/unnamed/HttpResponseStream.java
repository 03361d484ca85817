/*
 * Input stream over an HTTP connection's response body that also closes the connection. The body
 * comes from the input stream. When opening that fails, as it does for HTTP error statuses, the
 * error stream is used instead. close closes the stream and then disconnects.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
    }

    // Uses the error stream when the input stream cannot be opened.
    private static InputStream openStream(HttpURLConnection connection) {
        InputStream inputStream;
        try {
            // For an HTTP error status this throws IOException, which sends control to the error
            // stream.
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // The stream is closed before the connection is dropped.
        super.close();
        this.connection.disconnect();
    }
}
