/*
 * Links Compose focus handling to Android views. It maps between Compose focus-direction values
 * and View focus constants in both directions, computes a view's focused rectangle relative to a
 * root view, and sends a focus request to the right view for a given direction. Both mappings are
 * pure. The bounds calculation writes into shared static buffers.
 */
package unnamed;

import androidx.compose.ui.node.Owner;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusHelper {
    /**
     * Static scratch buffers reused by every calculateFocusedBounds call, so calls made at the
     * same time would overwrite each other's values.
     */
    public static final int[] locationBuf = new int[2];
    public static final Rect rect = new Rect();

    // Focused rect of view, relative to root's position in the window.
    public static final androidx.compose.ui.geometry.Rect calculateFocusedBounds(View view, View root) {
        // The same buffer holds the view's location first and is then overwritten with the root's,
        // so the view coordinates are copied out before the second call.
        int[] location = FocusHelper.locationBuf;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        root.getLocationInWindow(location);
        int rootX = location[0];
        float offsetY = viewY - location[1];
        Rect focused = FocusHelper.rect;
        view.getFocusedRect(focused);
        // For example, with the view at (100, 250), the root at (0, 50) and a focused rect of (10,
        // 20, 40, 60), the result is left 110, top 220, right 140 and bottom 260.
        float left = (float) (viewX - rootX) + focused.left;
        float top = focused.top + offsetY;
        float right = focused.width() + left;
        float bottom = offsetY + focused.top + focused.height();
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }

    /**
     * Returns whether focus ended up on this view or on one of its descendants. The checks run in
     * order: no direction, a plain view, an already focused group, a focusable group without
     * focus, an Owner, a search from a previous rect, and finally a search from the current focus.
     */
    public static final boolean requestFocus(View view, Integer direction, Rect previouslyFocused) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), previouslyFocused);
        }
        ViewGroup group = (ViewGroup) view;
        // An already focused group reports success without moving focus.
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), previouslyFocused);
        }
        // A Compose host view handles the direction itself instead of being searched with
        // FocusFinder.
        if (view instanceof Owner) {
            return view.requestFocus(direction.intValue(), previouslyFocused);
        }
        // With a previous rect, the search starts from that rect. If nothing is found, the group
        // itself is asked to take focus.
        if (previouslyFocused != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, previouslyFocused, direction);
            if (next != null) {
                return next.requestFocus(direction.intValue(), previouslyFocused);
            }
            return group.requestFocus(direction.intValue(), previouslyFocused);
        }
        // Otherwise the search starts from the currently focused descendant, or from nothing if
        // the group holds no focus.
        View current = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, current, direction);
        if (next != null) {
            return next.requestFocus(direction.intValue());
        }
        return view.requestFocus(direction.intValue());
    }

    // Maps a FocusDirection value to the View.FOCUS_* constant.
    public static final Integer toFocusDirection(int direction) {
        // Pairs: up 5 to FOCUS_UP 33, down 6 to 130, left 3 to 17, right 4 to 66, next 1 to
        // FOCUS_FORWARD 2, previous 2 to FOCUS_BACKWARD 1.
        if (FocusDirection.isSame(direction, 5)) {
            return 33;
        }
        if (FocusDirection.isSame(direction, 6)) {
            return 130;
        }
        if (FocusDirection.isSame(direction, 3)) {
            return 17;
        }
        if (FocusDirection.isSame(direction, 4)) {
            return 66;
        }
        if (FocusDirection.isSame(direction, 1)) {
            return 2;
        }
        if (FocusDirection.isSame(direction, 2)) {
            return 1;
        }
        // Directions that have no View constant, such as enter or exit, map to null.
        return null;
    }

    // Maps a View.FOCUS_* constant back to a FocusDirection.
    public static final FocusDirection toDirectionKey(int direction) {
        // Uses the same pairs in reverse, so a round trip returns the original value. Note that
        // View 1 maps to direction 2 and View 2 maps to direction 1. Any other int gives null.
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                return null;
                            }
                            return FocusDirection.box(6);
                        }
                        return FocusDirection.box(4);
                    }
                    return FocusDirection.box(5);
                }
                return FocusDirection.box(3);
            }
            return FocusDirection.box(1);
        }
        return FocusDirection.box(2);
    }
}
