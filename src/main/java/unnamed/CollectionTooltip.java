package unnamed;

/**
 * Tooltip state of the collection screen; it starts hidden.
 */
public enum CollectionTooltip {
    HIDDEN
}
