package unnamed;

/**
 * The state of a collection screen's menu: CLOSED, or open in the variant that fits the
 * collection's kind (see CollectionViewModel.collectionStateFor).
 */
public enum CollectionStateType {
    CLOSED,
    FAVORITES_MENU,
    COLLECTION_CURRENT_USER,
    COLLECTION_COMMON_BROKEN,
    COLLECTION_COMMON_SUBSCRIBED,
    COLLECTION_COMMON_UNSUBSCRIBED,
    /** The menu of one record of the collection. */
    TRANSLATION_ITEM_MENU
}
