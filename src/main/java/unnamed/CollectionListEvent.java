package unnamed;

/**
 * A one-off event of the collections list screen, handled by the list fragment (create dialog,
 * error message, refresh, open or select a collection, reload, clear the selection).
 */
public interface CollectionListEvent {
}
