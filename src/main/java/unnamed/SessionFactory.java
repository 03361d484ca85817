package unnamed;

/**
 * Attaches an observer to an observer set.
 */
public interface SessionFactory {
    void attachObserver(ObserverSet source);
}
