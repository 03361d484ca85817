package unnamed;

/**
 * Asks for the collections to be synced again (the list's pull to refresh).
 */
public final class RefreshEvent implements CollectionListEvent {
    public static final RefreshEvent INSTANCE = new RefreshEvent();

    private RefreshEvent() {
    }
}
