package unnamed;

/**
 * Whether a side panel of the screen is closed or open. GUESS: the name of the open value.
 */
public enum PanelValue {
    Closed,
    Open
}
