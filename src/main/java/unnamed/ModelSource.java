package unnamed;

/**
 * Makes a new object on each create() call; what it makes is up to the implementation.
 */
public interface ModelSource {
    Object create();
}
