package unnamed;

/**
 * Which bottom navigation button of the legacy main screen is selected. It starts at TEXT, the
 * button the main screen restores when no state was saved.
 */
public final class BottomNavigationState {
    public BottomNavigationButton selectedButton = BottomNavigationButton.TEXT;
}
