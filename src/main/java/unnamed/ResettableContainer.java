package unnamed;

/**
 * The camera container as the realtime mode switch sees it: reset returns it to no zoom before
 * the mode changes.
 */
public interface ResettableContainer {
    void resetZoom();

    default void reset() {
        resetZoom();
    }
}
