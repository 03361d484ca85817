package unnamed;

/**
 * The legacy main screen's router: opens a destination, or goes back one step.
 */
public interface Navigator extends Router {
    void navigate(Object destination);

    void navigateBack();
}
