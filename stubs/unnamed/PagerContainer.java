// Stand-in for DivKit's pager container view: a ViewGroup that hands a tap to the child under the point.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public class PagerContainer extends FrameLayout {
    public static int staticState;

    public PagerContainer(Context context) {
        super(context);
    }

    /**
     * Runs action on the topmost visible child of group under (x, y), in group's coordinates, trying
     * that child's own children first. True when some view took the action.
     */
    public boolean performOnChildAt(ViewGroup group, int x, int y, Function1<View, Boolean> action) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int left = child.getLeft() - group.getScrollX();
            int top = child.getTop() - group.getScrollY();
            if (x < left || x >= left + child.getWidth() || y < top || y >= top + child.getHeight()) {
                continue;
            }
            if (child instanceof ViewGroup && performOnChildAt((ViewGroup) child, x - left, y - top, action)) {
                return true;
            }
            return action.invoke(child);
        }
        return false;
    }
}
