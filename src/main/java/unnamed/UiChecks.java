package unnamed;

import android.view.View;

/**
 * View state checks.
 */
public final class UiChecks {
    private UiChecks() {
    }

    /**
     * Whether the fragment's content is on screen: added, its view attached to the window and not
     * hidden (Fragment.isVisible). The swipe hint (Press.performSwipe) runs only then.
     */
    public static boolean isContentVisible(androidx.fragment.app.Fragment fragment) {
        return fragment.isVisible();
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
