package unnamed.translategraph;

/**
 * ScreenComponent2's stateHolder binding's value (ServiceFactory4 kind 17) as DelegatingProvider kind 0
 * reads it for HeaderViewModel. Not the ads SDK's ClickTracker. Readers only keep it; its members
 * are not shown.
 */
public interface ClickTracker {
}
