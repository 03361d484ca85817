package unnamed;

/**
 * The conversation destination of the legacy main screen's bottom navigation; it takes no arguments, so
 * one instance serves every navigation.
 */
public final class ConversationDestination {
    public static final ConversationDestination INSTANCE = new ConversationDestination();

    private ConversationDestination() {
    }
}
