package unnamed;

/**
 * A result delivered to a CallbackDispatcher5 as the obj of a what == 1 message; value goes to the
 * success consumer.
 */
public final class CallbackResult {
    public final Object value;

    public CallbackResult(Object value) {
        this.value = value;
    }
}
