// Stands in for the ads SDK's bundled media player's decoder initialization failure (the SDK's internals are not rebuilt).
package unnamed;

public class DecoderInitException extends Exception {
    public DecoderInitException(String message) {
        super(message);
    }
}
