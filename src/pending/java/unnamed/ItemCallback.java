package unnamed;

/**
 * Adds no members; it only narrows Callback to item use.
 */
public interface ItemCallback extends Callback {}
