package unnamed;

/**
 * A source that observers register with and unregister from (ServiceHub, which hands them to its
 * context; ObserverSet, the fan-out of operation results). The observer's type is the
 * implementation's: each casts what it is given.
 */
public interface ObservableSource {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
