package unnamed;

import android.view.View;

/**
 * View state checks.
 */
public final class UiChecks {
    private UiChecks() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
