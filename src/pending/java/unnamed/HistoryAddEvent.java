package unnamed;

/**
 * Asks the fragment to add the item to history through its TranslationHistoryController
 * (addToHistory).
 */
public final class HistoryAddEvent implements HistoryEvent {
    public final HistoryItem item;

    public HistoryAddEvent(HistoryItem item) {
        this.item = item;
    }

    public final HistoryItem getItem() {
        return item;
    }
}
