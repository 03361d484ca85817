package unnamed;

/**
 * A source that holds resources until released.
 */
public interface ResettableSource {
    void release();
}
