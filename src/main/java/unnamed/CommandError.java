package unnamed;

/**
 * Why a directive could not be built from a command; the message is logged with the command id.
 */
public class CommandError {
    public final String message;

    public CommandError(String message) {
        this.message = message;
    }
}
