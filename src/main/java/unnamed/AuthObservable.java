package unnamed;

/**
 * Keeps observers of the authentication state.
 */
public interface AuthObservable<T> {
    void addObserver(T observer);

    void removeObserver(T observer);
}
