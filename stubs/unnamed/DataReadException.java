// Stands in for the ads SDK's bundled media player's data source read failure (the SDK's internals are not rebuilt).
package unnamed;

public class DataReadException extends java.io.IOException {
    public DataReadException(String message) {
        super(message);
    }
}
