package unnamed;

/**
 * The articles destination of the legacy main screen's bottom navigation; it takes no arguments, so
 * one instance serves every navigation.
 */
public final class ArticlesDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public static final ArticlesDestination INSTANCE = new ArticlesDestination();

    private ArticlesDestination() {
    }
}
