package unnamed;

/**
 * A destination the main activity's navigation goes to (NavigationController.navigate): a screen
 * tab, a link, a page. Singleton destinations are told apart by equals, the others by type.
 */
public interface NavigationEvent {
}
