package unnamed;

/**
 * Sent by SyncManager.onSyncFinished once the last pending collection update of a sync is done.
 */
public final class SyncCompletedEvent {
}
