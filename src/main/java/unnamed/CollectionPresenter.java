package unnamed;

/**
 * Shows a translation's collection state (its bookmark) and hears when the entry changes.
 */
public interface CollectionPresenter {
    void onEvent(EventInfo event);
}
