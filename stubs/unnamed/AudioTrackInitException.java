// Stands in for the ads SDK's bundled media player's audio track initialization failure (the SDK's internals are not rebuilt).
package unnamed;

public class AudioTrackInitException extends Exception {
    public AudioTrackInitException(String message) {
        super(message);
    }
}
