package unnamed;

/**
 * The part the translate screen takes in place of its default control part where the screen's view
 * is a ComposeView (ProviderSwitch2 kind 26; FactoryDispatcher kind 18 likewise). Built with no
 * inputs; its members are not shown.
 */
public final class ComposeFallbackView {
}
