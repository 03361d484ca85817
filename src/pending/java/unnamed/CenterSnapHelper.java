/*
 * Snaps a RecyclerView to the child whose center lies nearest the container's center, on the
 * vertical axis when the layout can scroll vertically and otherwise on the horizontal one.
 * distanceToCenter is the common measure: the snap view search, the final snap offset and the
 * fling target all compare children with it. One cached orientation helper per axis is rebuilt
 * only when the layout manager changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CenterSnapHelper extends SnapHelperBase {

    public LayoutOrientationHelper horizontalHelper;

    public LayoutOrientationHelper verticalHelper;

    /**
     * The child's center is helper.g plus half of helper.e, and the container's center is helper.m
     * plus half of helper.n. For example, g=100, e=50, m=0 and n=200 give 125 - 100 = 25. The sign
     * says which side of the container's center the child lies on.
     */
    public static int distanceToCenter(View targetView,
                                       OrientationHelper helper) {

        final int childCenter = helper.g(targetView) +
                (helper.e(targetView) / 2);

        final int containerCenter = helper.m() +
                helper.n() / 2;

        return childCenter - containerCenter;
    }

    public static View findCenterView(RecyclerView.LayoutManager layoutManager,
                                      OrientationHelper helper) {

        int childCount = layoutManager.getChildCount();

        // Returns null when there are no children. Otherwise the scan keeps the smallest absolute
        // distance, and the strict < gives ties to the child with the lower index.
        if (childCount == 0)
            return null;

        View closestChild = null;

        final int center = helper.m() + helper.n() / 2;
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);

            final int childCenter = helper.g(child)
                    + helper.e(child) / 2;

            int absDistance = Math.abs(childCenter - center);

            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,
                                              View targetView) {

        // Holds {x, y}; an axis the layout manager cannot scroll gets 0.
        final int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public final SmoothScrollerBase createScroller(RecyclerView.LayoutManager layoutManager) {

        // Only layout managers that can supply a scroll vector get a smooth scroller; for any
        // other this returns null.
        if (!(layoutManager instanceof ScrollVectorSource)) {
            return null;
        }

        Context context = recyclerView.getContext();

        return new SnapSmoothScroller(this, context, (byte) 1);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout that scrolls both ways snaps on the vertical
        // axis.
        if (layoutManager.canScrollVertically())
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        else if (layoutManager.canScrollHorizontally())
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));

        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        final int itemCount = layoutManager.getItemCount();

        // Returns -1, meaning "no target", when the adapter is empty or neither axis can scroll.
        if (itemCount == 0)
            return -1;

        OrientationHelper orientationHelper = null;

        if (layoutManager.canScrollVertically()) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        }

        if (orientationHelper == null)
            return -1;

        final int childCount = layoutManager.getChildCount();

        int maxSnap = Integer.MIN_VALUE;
        int minSnap = Integer.MAX_VALUE;

        View before = null;

        View after = null;

        // before is the child at or before the center with the distance nearest zero, and after is
        // the same past the center. A child exactly at distance 0 becomes both.
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null)
                continue;

            final int distance = distanceToCenter(child, orientationHelper);
            if (distance <= 0 && distance > maxSnap) {
                maxSnap = distance;
                before = child;
            }

            if (distance >= 0 && distance < minSnap) {
                minSnap = distance;
                after = child;
            }
        }

        // Direction comes from velocityX when the layout scrolls horizontally and from velocityY
        // otherwise. A velocity of zero counts as "not after", so before is chosen.
        final boolean hasAfter = layoutManager.canScrollHorizontally() ? (velocityX > 0) : (velocityY > 0);

        if (hasAfter && after != null)
            return ((ItemLayoutParams) after.getLayoutParams()).holder.getPosition();
        else if (!hasAfter && before != null)
            return ((ItemLayoutParams) before.getLayoutParams()).holder.getPosition();

        // When the preferred side has no child, the other side's child is taken and stepped one
        // position. With hasAfter true and only a before child at position 5, a non-reversed
        // layout gives rtl false, so +1 makes 6. A reversed layout, with a negative vector toward
        // the last item, gives -1 and makes 4.
        View target = (hasAfter) ? before : after;
        if (target != null) {
            int position = ((ItemLayoutParams) target.getLayoutParams()).holder.getPosition();

            int adapterTotalCount = layoutManager.getItemCount();

            boolean rtl = false;
            if (layoutManager instanceof ScrollVectorSource) {
                PointF dir = ((ScrollVectorSource) layoutManager)
                        .computeScrollVector(adapterTotalCount - 1);

                if (dir != null) {
                    rtl = dir.x < 0.f || dir.y < 0.f;
                }
            }

            position += (rtl == hasAfter) ? -1 : +1;
            // A step that leaves the range [0, itemCount) returns -1 instead of a position.
            if (position < 0 || position >= itemCount)
                return -1;
            return position;
        }

        return -1;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {

        // The cached helper is reused while its b field refers to this same layout manager;
        // otherwise a new one replaces it in the field.
        if (horizontalHelper != null && horizontalHelper.b == layoutManager)
            return horizontalHelper;

        return horizontalHelper = new LayoutOrientationHelper(layoutManager, (byte) 0);
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {

        if (verticalHelper != null && verticalHelper.b == layoutManager)
            return verticalHelper;

        return verticalHelper = new LayoutOrientationHelper(layoutManager, (byte) 1);
    }
}
