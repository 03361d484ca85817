package unnamed;

/**
 * Tells observers that the translation history changed, so shown history is read again.
 */
public final class HistoryChangedEvent {
}
