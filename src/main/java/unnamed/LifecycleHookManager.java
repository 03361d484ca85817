package unnamed;

/**
 * The app-wide holder that the redesigned main screen registers its lifecycle hook with
 * (TranslateComponent.lifecycleHookManager). The redesign branch that uses it is not in the tree:
 * no caller reads anything from it, so it holds nothing yet.
 */
public final class LifecycleHookManager {
}
