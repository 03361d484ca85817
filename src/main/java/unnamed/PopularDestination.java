package unnamed;

/**
 * The popular destination of the legacy main screen's bottom navigation; it takes no arguments, so
 * one instance serves every navigation.
 */
public final class PopularDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public static final PopularDestination INSTANCE = new PopularDestination();

    private PopularDestination() {
    }
}
