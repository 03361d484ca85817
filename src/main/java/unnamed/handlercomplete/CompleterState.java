package unnamed.handlercomplete;

/**
 * The callbacks waiting for one result: successConsumer takes the value, errorConsumer the
 * Throwable, and finallyAction runs after either. Whoever completes it clears all three.
 */
public final class CompleterState {
    public Object successConsumer;
    public Object errorConsumer;
    public Object finallyAction;
}
