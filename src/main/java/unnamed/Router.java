package unnamed;

/**
 * Moves between the screens of the main activity. Screens and view models keep the router that
 * their host hands out.
 */
public interface Router {
}
