/*
 * Routes LinearSmoothScroller's three hooks through public methods that subclasses may override.
 * The final overrides stop a subclass from bypassing that route, and the default methods fall back
 * to the library's own results.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The RecyclerView LinearSmoothScroller under this package's names: clampViewPositionHorizontal and
 * clampViewPositionVertical are its calculateDxToMakeVisible and calculateDyToMakeVisible, and
 * getEdgePointerPosition is its computeScrollVectorForPosition.
 */
public abstract class ScrollerBase extends LinearSmoothScroller {
    /**
     * The context goes to LinearSmoothScroller, which reads its display metrics to set the scroll
     * speed per pixel.
     */
    public ScrollerBase(Context context) {
        super(context);
    }

    /**
     * Calls super directly. Calling calculateDxToMakeVisible here would re-enter the final
     * override below and recurse without end.
     */
    public int clampViewPositionHorizontal(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    public int clampViewPositionVertical(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    public PointF getEdgePointerPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * Final, so every horizontal distance the scroller asks for passes through
     * clampViewPositionHorizontal.
     */
    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        return clampViewPositionHorizontal(view, snapPreference);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        return clampViewPositionVertical(view, snapPreference);
    }

    /**
     * Returning null from an override of getEdgePointerPosition leaves the library without a
     * direction toward the target.
     */
    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        return getEdgePointerPosition(targetPosition);
    }
}
