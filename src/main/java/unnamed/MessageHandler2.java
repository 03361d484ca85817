package unnamed;

/**
 * Handles the messages an ImageMessageObserver is set up with.
 */
public interface MessageHandler2 {
}
