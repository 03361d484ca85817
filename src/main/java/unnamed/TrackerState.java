package unnamed;

/**
 * State of a collection change tracker: the collection type it reports for, its owner, the store
 * the changes are saved to, the analytics reporter, and the event currently being tracked.
 */
public final class TrackerState {

    public final int collectionType;
    public final LottieAssetLoader tracker;
    public final ObserverRegistry registry;
    public final TokenHolder reporter;
    public EventInfo eventInfo;

    public TrackerState(int collectionType, LottieAssetLoader tracker, ObserverRegistry registry, TokenHolder reporter) {
        this.collectionType = collectionType;
        this.tracker = tracker;
        this.registry = registry;
        this.reporter = reporter;
    }
}
