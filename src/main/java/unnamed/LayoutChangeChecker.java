/*
 * Walks a view tree to tell whether any ViewGroup in it has a layout transition that is changing
 * layout right now. It also holds a shared MATCH_PARENT layout params object with all margins set
 * to zero.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeChecker {
    public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;

    static {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        EMPTY_MARGINS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first, and it stops at the first match; a plain View, or a group whose whole subtree
     * has no changing transition, gives false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLayoutChanging(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }

        return false;
    }
}
