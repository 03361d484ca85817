package unnamed;

/**
 * Single-method interface; implementers decide what release() does.
 */
public interface Releasable {
    void release();
}
