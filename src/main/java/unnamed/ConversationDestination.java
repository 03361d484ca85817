package unnamed;

/**
 * The conversation destination of the legacy main screen's bottom navigation; it takes no arguments, so
 * one instance serves every navigation.
 */
public final class ConversationDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public static final ConversationDestination INSTANCE = new ConversationDestination();

    private ConversationDestination() {
    }
}
