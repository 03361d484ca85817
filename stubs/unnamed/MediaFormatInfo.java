// Stand-in for the bundled player copy's playback error (the counterpart of media3 PlaybackException).
package unnamed;

public class MediaFormatInfo extends Exception {
    public MediaFormatInfo(String message) {
        super(message);
    }
}
