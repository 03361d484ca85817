package unnamed;

/**
 * What the collections screen needs to know of a deleted collection.
 */
public final class RemovedCollectionState {
    public final long id;
    public final boolean active;

    public RemovedCollectionState(long id, boolean active) {
        this.id = id;
        this.active = active;
    }

    /**
     * Whether the deleted collection was the active one (the one shown or chosen for saving).
     */
    public final boolean isActive() {
        return active;
    }
}
