/*
 * Lets the children of a frame layout be pinch-zoomed and panned by drawing them through one
 * shared matrix. Touch events reach the children first. Two-pointer moves then pass the pointers'
 * centroid and spread to applyTransform, which scales the matrix around the centroid and pans it.
 * Pointer down and up events re-base the last centroid and spread. The scale field mirrors the
 * matrix scale, stays between 1 and maxScale, and is also changed by zoomTo and resetZoom.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MtUiZoomableLayout extends FrameLayout {
    protected final Matrix matrix = new Matrix();
    /** The same matrix, under the name the real-time OCR container uses. */
    protected final Matrix transformMatrix = matrix;
    protected float maxScale;
    /**
     * Current zoom factor; it stays equal to the matrix scale because every matrix scale step uses
     * the ratio of the new value to the old one.
     */
    protected float scale = 1.0f;
    /**
     * True from the first two-pointer move until ACTION_UP or ACTION_CANCEL; onInterceptTouchEvent
     * reads it.
     */
    protected boolean touching;
    protected float lastFocusX;
    protected float lastFocusY;
    protected float lastSpan;

    public MtUiZoomableLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MtUiZoomableLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readStyle(context, attributeSet);
    }

    private void readStyle(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.MtUiZoomableLayout);
        try {
            maxScale = typedArray.getFloat(R.styleable.MtUiZoomableLayout_maxScale, 2.0f);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Keeps each axis translation between the view size minus the scaled size and 0, so no gap
     * opens at any edge. At width 1000 and scale 2 the x translation stays in -1000..0; at scale 1
     * both bounds are 0.
     */
    private void clampTranslation(Matrix matrix) {
        float[] fl = new float[9];
        matrix.getValues(fl);
        float scaleX = fl[Matrix.MSCALE_X];
        float scaleY = fl[Matrix.MSCALE_Y];
        float tx = fl[Matrix.MTRANS_X];
        float ty = fl[Matrix.MTRANS_Y];

        float width = getWidth();
        float height = getHeight();

        float fitTx = Math.max(tx, width - scaleX * width);
        float fitTy = Math.max(ty, height - scaleY * height);

        fl[Matrix.MTRANS_X] = Math.min(0f, fitTx);
        fl[Matrix.MTRANS_Y] = Math.min(0f, fitTy);
        matrix.setValues(fl);
    }

    private void clampScale() {
        scale = Math.min(maxScale, scale);
        scale = Math.max(1, scale);
    }

    /**
     * Averages the pointer positions, skipping excludeIndex unless it is -1, and takes the spread
     * as the hypotenuse of the summed absolute x and y deviations divided by the count. Pointers
     * at (0,0) and (100,0) give centroid (50,0) and spread 100/2 = 50.
     */
    private static PointerSummary computeCentroid(MotionEvent event, int excludeIndex) {
        int pointerCount = event.getPointerCount();
        int pointersToCount = excludeIndex == -1 ? pointerCount : pointerCount - 1;
        float sumX = 0;
        float sumY = 0;
        for (int i = 0; i < pointerCount; i++) {
            if (i == excludeIndex) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        float centroidX = sumX / pointersToCount;
        float centroidY = sumY / pointersToCount;

        float deviationX = 0;
        float deviationY = 0;

        for (int i = 0; i < pointerCount; i++) {
            if (i == excludeIndex) continue;
            deviationX += Math.abs(event.getX(i) - centroidX);
            deviationY += Math.abs(event.getY(i) - centroidY);
        }

        float spread = (float) Math.hypot(deviationX, deviationY) / pointersToCount;
        return new PointerSummary(centroidX, centroidY, spread);
    }

    protected void onZoomStart() {
        throw new NullPointerException();
    }

    protected void onZoomEnd() {
        throw new NullPointerException();
    }

    protected void onTransformChanged() {
    }

    private boolean endGesture() {
        if (!touching) return false;
        touching = false;
        onZoomEnd();
        return true;
    }

    private boolean handleMove(MotionEvent event) {
        if (event.getPointerCount() < 2) return false;
        if (!touching) {
            touching = true;
            onZoomStart();
        }
        PointerSummary centroid = computeCentroid(event, -1);
        applyTransform(centroid.centerX, centroid.centerY, centroid.spread);
        return true;
    }

    /**
     * Scales by the ratio of the new spread to the last around the focus, pans by the focus
     * movement, then clamps. With lastSpan 50 and span 75, scale 1 becomes 1.5; at scale 2 with
     * maxScale 2 the same pinch clamps to 2 and scales by 2/2 = 1, so only panning happens.
     */
    private void applyTransform(float focusX, float focusY, float span) {

        float offsetX = focusX - lastFocusX;
        float offsetY = focusY - lastFocusY;
        // A zero last spread gives a ratio of 1 instead of dividing by zero.
        float spanRatio = lastSpan > 0 ? span / lastSpan : 1;
        lastFocusX = focusX;
        lastFocusY = focusY;
        lastSpan = span;

        float oldScale = scale;
        scale *= spanRatio;
        clampScale();
        Matrix matrix = this.matrix;
        float scale = this.scale;
        matrix.postScale(scale / oldScale, scale / oldScale, focusX, focusY);
        this.matrix.postTranslate(offsetX, offsetY);
        clampTranslation(this.matrix);
        onTransformChanged();
        postInvalidateOnAnimation();
    }

    /**
     * Recomputes the centroid and spread, leaving out a pointer being lifted, and stores them as
     * the baseline. Passing the same values on yields zero offset and ratio 1 when the spread is
     * non-zero, so the next move does not jump.
     */
    private boolean handlePointerChange(MotionEvent event) {
        int actionIndex = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ?
                event.getActionIndex() : -1;
        PointerSummary centroid = computeCentroid(event, actionIndex);
        lastFocusX = centroid.centerX;
        lastFocusY = centroid.centerY;
        lastSpan = centroid.spread;
        applyTransform(lastFocusX, lastFocusY, lastSpan);
        return true;
    }

    /**
     * Does nothing when scale is exactly 1; otherwise the identity matrix also clears the
     * translation.
     */
    public void resetZoom() {
        if (Float.compare(scale, 1f) == 0) return;

        onZoomStart();
        scale = 1f;
        matrix.reset();
        onTransformChanged();
        onZoomEnd();
        postInvalidateOnAnimation();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // Children always get the event first; their result is ignored.
        super.dispatchTouchEvent(event);

        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                return handleMove(event);
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                return endGesture();
            }

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                return handlePointerChange(event);
            }
        }
        // Other actions, including ACTION_DOWN, return true so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once a zoom has started the layout intercepts, so its children stop receiving that
        // gesture.
        return touching;
    }

    public boolean isZoomed() {
        return Float.compare(scale, 1f) != 0;
    }

    /**
     * Zooms to the given scale (clamped between 1 and maxScale) around the point (focusX, focusY)
     * of the view, then tells the subclass hooks and redraws.
     */
    public void zoomTo(float newScale, float focusX, float focusY) {
        // From scale 1.5 with newScale 3 and maxScale 2, the matrix is scaled by 2/1.5.
        float oldScale = scale;
        scale = newScale;
        clampScale();
        matrix.postScale(scale / oldScale, scale / oldScale, focusX, focusY);
        clampTranslation(matrix);
        // GUESS: a programmatic zoom reports through the same hooks as a finished gesture; the
        // zoom start and end hooks are not called
        onTransformChanged();
        applyZoomToTrackingView();
        notifyTransformChanged();
        notifyTransformFinished();
        postInvalidateOnAnimation();
    }

    /** Called by zoomTo after the matrix changed, to pass it to views drawn apart from children. */
    protected void applyZoomToTrackingView() {
    }

    /** Called by zoomTo after the matrix changed, to report the change. */
    protected void notifyTransformChanged() {
    }

    /** Called by zoomTo when its change is complete. */
    protected void notifyTransformFinished() {
    }

    /** Hook for a subclass: a pinch has started. Does nothing here. */
    protected void onScaleBegin() {
    }

    /** Hook for a subclass: a pinch has finished. Does nothing here. */
    protected void onScaleEnd() {
    }

    /** Hook for a subclass: a drag has finished. Does nothing here. */
    protected void onScrollEnd() {
    }

    private static class PointerSummary {
        final float centerX;
        final float centerY;
        final float spread;

        PointerSummary(float centerX, float centerY, float spread) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.spread = spread;
        }
    }
}
