// Stands in for the ads SDK's bundled media player's fell-behind-the-live-window failure (the SDK's internals are not rebuilt).
package unnamed;

public class LiveWindowException extends java.io.IOException {
    public LiveWindowException(String message) {
        super(message);
    }
}
