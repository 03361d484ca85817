package unnamed;

/**
 * Asks the collections list to show the create-collection dialog.
 */
public final class CreateCollectionEvent implements CollectionListEvent {
    public static final CreateCollectionEvent INSTANCE = new CreateCollectionEvent();

    private CreateCollectionEvent() {
    }
}
