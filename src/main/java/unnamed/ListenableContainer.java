package unnamed;

/**
 * A view that reports its events to one listener of type T; setting another replaces it, and null
 * removes it.
 */
public interface ListenableContainer<T> {

    void setListener(T listener);
}
