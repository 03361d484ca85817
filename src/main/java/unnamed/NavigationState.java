package unnamed;

/**
 * The navigation state of the hosted main screen, as the main activity hands it out and as a
 * NavigationController resets its host to it.
 */
public interface NavigationState {
}
