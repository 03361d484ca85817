package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The buttons of the legacy main screen's bottom navigation, in the order ButtonTypeLabels and
 * MainScreenController map them by ordinal. Names follow the analytics labels of
 * ButtonTypeLabels; the button at ordinal 3 has no label and no destination, so its name is only a
 * placeholder. The selected button is saved by name.
 */
public enum BottomNavigationButton {
    COLLECTIONS,
    CAMERA,
    TEXT,
    UNLABELED,
    DIALOGUE,
    SITES,
    HISTORY,
    FAVORITES,
    TUTOR,
    NONE;

    /**
     * Every button in declaration order.
     */
    public static final List<BottomNavigationButton> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
