package unnamed;

/**
 * The collection detail screen as its presenter, adapter and dialogs see it.
 */
public interface CollectionDetailHost {
    /**
     * A record's delete button was pressed; the deletion waits for the user's confirmation.
     */
    void onRecordDeleteRequested(EventInfo record);

    /**
     * The confirmed action of the confirm dialog finished.
     */
    void onActionFinished();

    /**
     * A search finished; false when it found nothing.
     */
    void onSearchResultsChanged(boolean hasSearchResults);
}
