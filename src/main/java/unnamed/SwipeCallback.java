/*
 * ScrollerBase subclass that answers every horizontal and vertical clamp with 0 and every edge
 * pointer query with null.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class SwipeCallback extends ScrollerBase {

    public SwipeCallback(Context context) {
        super(context);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    /**
     * Returns null for every edge type, including unknown ones.
     */
    @Override
    public final PointF getEdgePointerPosition(int edgeType) {
        return null;
    }
}
