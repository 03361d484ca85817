package unnamed;

/**
 * SuggestSession's pending state when no message is in flight.
 */
public final class SessionIdle {
    public static final SessionIdle INSTANCE = new SessionIdle();

    private SessionIdle() {
    }
}
