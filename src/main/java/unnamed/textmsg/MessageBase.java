package unnamed.textmsg;

/**
 * Base of a message that carries only its text, given at construction.
 */
public abstract class MessageBase {
    public final String message;

    public MessageBase(String message) {
        this.message = message;
    }
}
