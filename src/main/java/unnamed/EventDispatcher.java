package unnamed;

/**
 * Injected into CollectionViewModel and kept there; the view model reads no member of it.
 */
public class EventDispatcher {
}
