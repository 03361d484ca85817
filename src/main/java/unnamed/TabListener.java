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
}
