package unnamed;

/**
 * A component that reports its events to one listener; setting null removes it.
 */
public interface Listenable<T> {
    void setListener(T listener);
}
