package unnamed;

/**
 * Asks the collections list to drop its selected collection.
 */
public final class ClearSelectionEvent implements CollectionListEvent {
}
