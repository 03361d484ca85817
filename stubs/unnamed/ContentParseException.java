// Stands in for the ads SDK's bundled media player's media content parse failure (the SDK's internals are not rebuilt).
package unnamed;

public class ContentParseException extends java.io.IOException {
    public ContentParseException(String message) {
        super(message);
    }
}
