package unnamed;

/**
 * Told by PendingChanges.flush about the gathered changes.
 */
public final class ChangeObserver {
    public final ChangeObserverState state = new ChangeObserverState();
}
