package unnamed;

/**
 * A callback into the app's dependency root, handed to the redesigned main screen's lifecycle hook
 * (kind 3). The redesign branch that calls it is not in the tree, so it only keeps what it was
 * built with.
 */
public final class InjectorCallback {
    public final ru.yandex.translate.core.ServiceLocator injector;
    public final byte kind;

    public InjectorCallback(ru.yandex.translate.core.ServiceLocator injector, byte kind) {
        this.injector = injector;
        this.kind = kind;
    }
}
