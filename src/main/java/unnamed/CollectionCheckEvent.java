package unnamed;

/**
 * Asks to check that the current collection still exists.
 */
public final class CollectionCheckEvent {
}
