package unnamed;

/**
 * Asks the collection screen to close its bottom sheet (CollectionsObserver).
 */
public final class DismissRequestEvent {
}
