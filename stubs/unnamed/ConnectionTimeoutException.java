// Stands in for the ads SDK's bundled media player's connection timeout (the SDK's internals are not rebuilt).
package unnamed;

public class ConnectionTimeoutException extends java.io.IOException {
    public ConnectionTimeoutException(String message) {
        super(message);
    }
}
