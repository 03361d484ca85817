/*
 * Checked exception whose message embeds the string form of the rejected audio format.
 */
package unnamed;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(androidx.media3.common.audio.AudioProcessor.AudioFormat format) {
        super("Unhandled input format: " + format);
    }
}
