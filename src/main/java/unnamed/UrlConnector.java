package unnamed;

import java.io.IOException;

/**
 * Opens a connection to a URL.
 */
public interface UrlConnector {
    ConnectionHandle open(String url) throws IOException;
}
