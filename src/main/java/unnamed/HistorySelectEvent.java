package unnamed;

/**
 * Asks the fragment to open the collection selection for the item through its
 * TranslationHistoryController (selectItem).
 */
public final class HistorySelectEvent implements HistoryEvent {
    public final EventInfo item;

    public HistorySelectEvent(EventInfo item) {
        this.item = item;
    }

    public final EventInfo getItem() {
        return item;
    }
}
