package unnamed;

/**
 * The destination of the collections tab: NavigationController shows the collections screen
 * (tag "Collections") for it, and the translation screen's navigateCollectionsTab sends it to the
 * activity's result dispatcher.
 */
public final class CollectionsTabEvent implements NavigationEvent {
    public static final CollectionsTabEvent INSTANCE = new CollectionsTabEvent();

    private CollectionsTabEvent() {
    }

    @Override
    public String toString() {
        return "CollectionsTabEvent";
    }
}
