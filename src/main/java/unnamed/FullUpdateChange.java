package unnamed;

/**
 * Asks for one full update; PendingChanges records it once per schedule.
 */
public final class FullUpdateChange implements PendingChange {
}
