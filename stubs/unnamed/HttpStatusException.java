// Stands in for the ads SDK's bundled media player's HTTP response status failure (the SDK's internals are not rebuilt).
package unnamed;

import java.io.IOException;

public class HttpStatusException extends IOException {
    /** The HTTP status code of the response. */
    public final int statusCode;

    public HttpStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }
}
