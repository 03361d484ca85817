package unnamed;

/**
 * The translate destination of the legacy main screen. The main screen opens it with no
 * arguments (null).
 */
public final class TranslateDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public final Object args;

    public TranslateDestination(Object args) {
        this.args = args;
    }
}
