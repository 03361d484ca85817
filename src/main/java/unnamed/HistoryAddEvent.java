package unnamed;

/**
 * Asks the fragment to add the item to history through its TranslationHistoryController
 * (addToHistory).
 */
public final class HistoryAddEvent implements HistoryEvent {
    public final EventInfo item;

    public HistoryAddEvent(EventInfo item) {
        this.item = item;
    }

    public final EventInfo getItem() {
        return item;
    }
}
