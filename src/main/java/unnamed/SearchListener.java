package unnamed;

/**
 * Told when the search input submits its query (the action button or the editor action).
 */
public interface SearchListener {
    void submitQuery();
}
