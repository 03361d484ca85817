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
    void setHintVisible(boolean visible);
}
