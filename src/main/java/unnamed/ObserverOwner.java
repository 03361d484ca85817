package unnamed;

/**
 * What a CollectionObserver updates: the collections list view model (kinds 0 and 1) or a
 * collection screen host (other kinds). The observer casts it by kind.
 */
public interface ObserverOwner {
}
