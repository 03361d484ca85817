// Stands in for the ads SDK's bundled media player's local file read failure (the SDK's internals are not rebuilt).
package unnamed;

public class FileReadException extends java.io.IOException {
    public FileReadException(String message) {
        super(message);
    }
}
