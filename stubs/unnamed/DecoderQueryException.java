// Stands in for the ads SDK's bundled media player's decoder query failure (the SDK's internals are not rebuilt).
package unnamed;

public class DecoderQueryException extends Exception {
    public DecoderQueryException(String message) {
        super(message);
    }
}
