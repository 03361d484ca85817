package unnamed;

/**
 * The translation fragment's panel as the main screen controller sees it: while it is open, taps
 * outside the input hide the keyboard. (Not the Compose or history PanelState.)
 */
public interface TranslationPanel {
    boolean isOpen();
}
