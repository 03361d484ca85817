package unnamed;

/**
 * Why the assistant capability's setup failed, as AliceController.onStateChanged maps it: not
 * ready yet, failed (with the message it reports), already set up, or unsupported.
 */
public abstract class SetupError {
    public final String message;

    protected SetupError(String message) {
        this.message = message;
    }
}
