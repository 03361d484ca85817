package unnamed;

/**
 * What the collection screen's content area shows; it starts EMPTY.
 */
public enum CollectionContentState {
    EMPTY
}
