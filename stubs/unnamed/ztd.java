// Stand-in for DivKit's layout direction check: n is true for a right-to-left view.
package unnamed;

import android.view.View;

public final class ztd {
    private ztd() {
    }

    public static boolean n(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
