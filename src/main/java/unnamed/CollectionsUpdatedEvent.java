package unnamed;

/**
 * Whether the collections changed since they were last shown.
 */
public final class CollectionsUpdatedEvent {
    public final boolean updated;

    public CollectionsUpdatedEvent(boolean updated) {
        this.updated = updated;
    }
}
