package unnamed;

import android.view.View;

/**
 * The View accessibility values (API 28) that ViewTagProperty reads and writes directly from its
 * minSdk on. GUESS: its variants 0, 1 and 3 are screen-reader-focusable, the pane title and the
 * heading flag (variant 2, the state description, goes through ViewApiHelper), the order in which
 * androidx.core's ViewCompat declares these properties.
 */
public final class ViewCompatTag {
    private ViewCompatTag() {
    }

    public static void setBooleanFlag(View view, Boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public static Boolean getBooleanFlag(View view) {
        return view.isScreenReaderFocusable();
    }

    public static void setTextValue(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static CharSequence getTextValue(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static void setBooleanFlagCompat(View view, Boolean value) {
        view.setAccessibilityHeading(value);
    }

    public static Boolean getBooleanFlagCompat(View view) {
        return view.isAccessibilityHeading();
    }
}
