package unnamed;

/**
 * ServiceFactory5 kind 24's product: it holds the permission helper (NavigatorHolder) it is built
 * over. ComponentGraph2 keeps it as its activity state binding; no reader of its members is shown.
 */
public final class NavigatorProvider {
    public final NavigatorHolder navigatorHolder;

    public NavigatorProvider(NavigatorHolder navigatorHolder) {
        this.navigatorHolder = navigatorHolder;
    }
}
