package unnamed;

/**
 * The pending action of the collection screen: none (HIDE), or a removal of records from the
 * collection that is under way.
 */
public enum SheetMode {
    HIDE,
    REMOVE_FROM_COLLECTION
}
