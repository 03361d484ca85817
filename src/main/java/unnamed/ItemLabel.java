package unnamed;

/**
 * One label of an item in the WarnLogger item list: its text, whether it is the selected one,
 * whether clicking it selects a fixed choice rather than its position (SetStateAction), and the
 * states of the card's leading and trailing buttons while it is the active label (0 unset, 1
 * enabled, 3 hidden or disabled).
 */
public final class ItemLabel {
    public String text;
    public boolean selected;
    public boolean fixed;
    public int leadingState;
    public int trailingState;
}
