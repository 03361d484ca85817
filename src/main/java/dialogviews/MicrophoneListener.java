package dialogviews;

/**
 * What the dialog-mode microphone view is given to report to.
 */
public interface MicrophoneListener {
}
