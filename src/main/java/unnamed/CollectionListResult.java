package unnamed;

/**
 * The answer of a "collectionList" query: the request label it was made with and the cursor over
 * the collections it found. The receiver closes the cursor.
 */
public final class CollectionListResult {
    public final String label;
    public final CollectionRowCursor value;

    public CollectionListResult(String label, CollectionRowCursor value) {
        this.label = label;
        this.value = value;
    }
}
