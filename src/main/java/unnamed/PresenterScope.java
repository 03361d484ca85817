package unnamed;

/**
 * The scope a presenter is started in: it lives while the screen is started.
 */
public interface PresenterScope {
}
