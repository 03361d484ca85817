package unnamed;

/**
 * Chat analytics event: sending the user's message failed.
 */
public final class UserMessageFailedEvent implements KeyedValue2 {
    public static final UserMessageFailedEvent INSTANCE = new UserMessageFailedEvent();

    private UserMessageFailedEvent() {
    }
}
