package unnamed;

/**
 * Asks the fragment to open the collection selection for the item through its
 * TranslationHistoryController (selectItem).
 */
public final class HistorySelectEvent implements HistoryEvent {
    public final HistoryItem item;

    public HistorySelectEvent(HistoryItem item) {
        this.item = item;
    }

    public final HistoryItem getItem() {
        return item;
    }
}
