package unnamed;

/**
 * Sent by SyncManager when the pre-sync request succeeded; CollectionsObserver then prepares each
 * collection for the sync itself.
 */
public final class SyncRequestedEvent {
}
