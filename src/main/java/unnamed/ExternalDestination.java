package unnamed;

/**
 * A destination of the legacy main screen served outside the main screen, with the arguments the
 * screen components hold for it.
 */
public final class ExternalDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public final DestinationArgs args;

    public ExternalDestination(DestinationArgs args) {
        this.args = args;
    }
}
