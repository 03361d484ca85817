package unnamed;

/**
 * The home destination of the legacy main screen's bottom navigation; it takes no arguments, so
 * one instance serves every navigation.
 */
public final class HomeDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public static final HomeDestination INSTANCE = new HomeDestination();

    private HomeDestination() {
    }
}
