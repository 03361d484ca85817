package unnamed;

/**
 * Whether the collection screen's popup is shown.
 */
public enum PopupVisibility {
    HIDDEN
}
