package androidx.customview.widget;

/**
 * Reaches ViewDragHelper's drag state setter, which the library keeps package-private, for code
 * outside this package (DispatchTask kind 10, the step that sets a drag helper idle).
 */
public final class ViewDragAccess {
    private ViewDragAccess() {
    }

    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
