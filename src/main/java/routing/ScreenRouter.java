package routing;

/**
 * Navigation handle that the injector gives to the language list screen. The screen holds it but
 * opens no screen through it.
 */
public final class ScreenRouter {
}
