package unnamed;

/**
 * The confirmation dialog the collection screen shows, if any. The order matters: the close
 * report maps ordinal 1 to the delete dialog type and 2 to the unsubscribe type, and the other
 * ordinals send no close event.
 */
public enum CollectionPopup {
    HIDDEN,
    DELETE_COLLECTION,
    UNSUBSCRIBE_COLLECTION,
    DELETE_ALL_RECORDS,
    DELETE_SELECTED
}
