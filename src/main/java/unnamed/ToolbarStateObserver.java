package unnamed;

/**
 * Told which page the collections screen's toolbar shows: the collections list, or a collection
 * (whether it is the history, and whether it is public).
 */
public interface ToolbarStateObserver {
    void onListShown();

    void onDetailShown(boolean isHistory, boolean isPublic);
}
