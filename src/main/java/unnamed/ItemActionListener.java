package unnamed;

/**
 * Callbacks of the dictionary item views: a view type came into sight, an item's text was picked,
 * a group label was picked, or a word of a section was clicked.
 */
public interface ItemActionListener extends LinkCallback {
    void onViewTypeShown(int viewType);

    void onTextChanged(String text);

    void onLabelChanged(String label);

    void onWordClick(String word, boolean longClick, WordKind section);
}
