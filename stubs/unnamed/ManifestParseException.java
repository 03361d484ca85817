// Stands in for the ads SDK's bundled media player's stream manifest parse failure (the SDK's internals are not rebuilt).
package unnamed;

public class ManifestParseException extends java.io.IOException {
    public ManifestParseException(String message) {
        super(message);
    }
}
