package unnamed;

/**
 * A collection loaded for the request key requestId; collection is null when the loader found none.
 */
public final class CollectionItemResponse {
    public final String requestId;
    public final CollectionEntity collection;

    public CollectionItemResponse(String requestId, CollectionEntity collection) {
        this.requestId = requestId;
        this.collection = collection;
    }
}
