package unnamed;

/**
 * Told which of the five tab types was selected.
 */
public interface TabListener {
    void onTypeOneSelected();

    void onTypeTwoSelected();

    void onTypeThreeSelected();

    void onTypeFourSelected();

    void onTypeFiveSelected();

    /** Shows or hides the hint that the tab strip scrolls: more tabs than fit its width. */
    // GUESS: the translation screen (the only listener) has no hint view of its own, so it shows none.
    default void setHintVisible(boolean visible) {
    }
}
