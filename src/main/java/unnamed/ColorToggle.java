package unnamed;

import android.view.View;

/**
 * A toggle that forwards its clicks to clickView while that view is enabled (ClickActionListener2
 * action 28).
 */
public final class ColorToggle {
    /** The toggle's state sets; callers read it only to have the class initialized. */
    public static final int[][] Companion = new int[0][];

    public final View clickView;

    public ColorToggle(View clickView) {
        this.clickView = clickView;
    }
}
