package unnamed;

/**
 * Asks the collections list to show its error message.
 */
public final class ShowErrorEvent implements CollectionListEvent {
    public static final ShowErrorEvent INSTANCE = new ShowErrorEvent();

    private ShowErrorEvent() {
    }
}
