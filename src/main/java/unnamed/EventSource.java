package unnamed;

/**
 * The sixth dependency of CollectionHistoryViewModel, which stores it and never reads it; only
 * ScopedAdRequest builds that view model (handing it its RequestFactory), and nothing in the start
 * builds ScopedAdRequest: no members known.
 */
public interface EventSource {
}
