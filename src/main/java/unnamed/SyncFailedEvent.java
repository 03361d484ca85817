package unnamed;

/**
 * A collections sync that stopped with an error. SyncManager.notifyError sends it; reason 1 is an
 * authorisation failure, 2 a failed pre-sync and 3 another sync error (CollectionsObserver).
 */
public final class SyncFailedEvent {
    public final int reason;

    public SyncFailedEvent(int reason) {
        this.reason = reason;
    }
}
