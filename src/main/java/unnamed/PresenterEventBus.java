package unnamed;

/**
 * Where the camera screen's events go; a presenter registers to hear them.
 */
public interface PresenterEventBus {
    void register(Object listener);
}
