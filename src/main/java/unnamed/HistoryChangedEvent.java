package unnamed;

/**
 * Tells observers that a history entry or a collection record was saved or deleted (ListController's
 * "recordCreate" and "recordDelete" tasks), so what they show is read again.
 */
public final class HistoryChangedEvent {
}
