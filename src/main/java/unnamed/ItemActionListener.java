package unnamed;

/**
 * Callbacks of the dictionary item views: a view type came into sight, an item's text was picked,
 * or a group label was picked.
 */
public interface ItemActionListener {
    void onViewTypeShown(int viewType);

    void onTextChanged(String text);

    void onLabelChanged(String label);
}
