/*
 * Lets two or more fingers pinch-zoom and pan the children of a FrameLayout by drawing them
 * through one Matrix. Every touch event reaches the children first. Multi-pointer events then
 * update the focus and span fields, and applyTransform turns each change into a matrix step that
 * keeps the scale between 1 and maxScale and keeps the content covering the view. Subclasses can
 * react through the onMatrixChanged, onGestureStart and onGestureEnd hooks, which do nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.translate.R;

public class ZoomLayout extends FrameLayout {
    public final @NonNull Matrix matrix = new Matrix();
    public float scale = 1f;
    /**
     * Read from the first ZoomLayout styleable attribute; it is 2 when that attribute is not set.
     */
    public final float maxScale;
    public boolean zooming;
    /**
     * Pointer centroid and spread from the previous step, the reference against which
     * applyTransform measures movement and zoom.
     */
    public float focusX, focusY, spanScale;
    /** Off, touches go straight to the children and no gesture pans or zooms. */
    public boolean panningEnabled = true;

    public ZoomLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZoomLayout);
        try {
            maxScale = ta.getFloat(0, 2f);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public final void dispatchDraw(@NonNull Canvas canvas) {
        canvas.save();
        // Only drawing goes through the matrix; the layout positions of the children stay
        // unchanged.
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Once a pinch is under way, the children stop getting events and this view handles them.
        return zooming;
    }

    @Override
    public final boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        if (!isEnabled())
            return false;
        if (!panningEnabled)
            return super.dispatchTouchEvent(event);

        super.dispatchTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP: {
                // Assigning the focus and span first turns this call into a re-base with no
                // visible change: dx and dy are 0 and the span ratio is 1, so adding or lifting a
                // finger does not make the content jump. The lifted pointer is left out of the new
                // centroid.
                int ignoredIndex = event.getActionMasked() ==
                        MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;

                TouchCentroid c = calculateCentroid(event, ignoredIndex);
                applyTransform(focusX = c.x, focusY = c.y, spanScale = c.span);
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                // A single pointer never pans; the gesture starts only on the first move with two
                // or more pointers.
                if (event.getPointerCount() < 2)
                    return false;

                if (!zooming) {
                    zooming = true;
                    onGestureStart();
                }

                TouchCentroid c = calculateCentroid(event, -1);
                applyTransform(c.x, c.y, c.span);
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (zooming) {
                    zooming = false;
                    onGestureEnd();
                    return true;
                }
                break;
            }

            default:
                // Returning true for ACTION_DOWN and other actions keeps this view receiving the
                // later events of the gesture.
                return true;
        }
        return false;
    }

    public void setPanningEnabled(boolean enabled) {
        panningEnabled = enabled;
    }

    public void onMatrixChanged() {}
    public void onGestureStart() {}
    public void onGestureEnd() {}

    /**
     * Limits translation so the content leaves no gap: each offset lies between the view size
     * times (1 - scale) and 0. For example, with width 1000 and scale 2, x stays within -1000 to
     * 0.
     */
    public final void clampMatrix(@NonNull Matrix m) {
        float[] v = new float[9];
        m.getValues(v);

        float sx = v[Matrix.MSCALE_X];
        float sy = v[Matrix.MSCALE_Y];
        float tx = v[Matrix.MTRANS_X];
        float ty = v[Matrix.MTRANS_Y];
        float w = getWidth(), h = getHeight();

        v[Matrix.MTRANS_X] = Math.min(0f, Math.max(tx, w - (sx * w)));
        v[Matrix.MTRANS_Y] = Math.min(0f, Math.max(ty, h - (sy * h)));

        m.setValues(v);
    }

    /**
     * Example: at scale 1.8 with maxScale 2, a span growing from 100 to 150 asks for 2.7, which is
     * clamped to 2. The matrix is therefore scaled by only 2 / 1.8 ≈ 1.11 around the new focus,
     * and the focus shift is then added as a pan.
     */
    public final void applyTransform(float newX, float newY, float span) {
        float dx = newX - focusX, dy = newY - focusY;
        // A previous span of 0, as left by re-basing down to one pointer, means no zoom in this
        // step.
        float scaleDelta = spanScale > 0f ? span / spanScale : 1f;

        focusX = newX;
        focusY = newY;
        spanScale = span;
        // Clamp the accumulated scale and apply only the effective change
        float previousScale = scale;
        scale = previousScale * scaleDelta;
        scale = Math.max(1f, Math.min(maxScale, scale));
        scaleDelta = scale / previousScale;

        matrix.postScale(scaleDelta, scaleDelta, focusX, focusY);
        matrix.postTranslate(dx, dy);
        clampMatrix(matrix);

        onMatrixChanged();
        postInvalidateOnAnimation();
    }

    /**
     * Returns the mean position of the counted pointers and, as span, the hypotenuse of their
     * summed absolute offsets divided by their count. For example, pointers at (0,0) and (100,0)
     * give the centroid (50,0) and a span of 100 / 2 = 50.
     */
    public static @NonNull TouchCentroid calculateCentroid(@NonNull MotionEvent event, int ignoreIndex) {
        int pointerCount = event.getPointerCount();
        int n = ignoreIndex == -1 ? pointerCount : pointerCount - 1;

        float centroidX = 0f, centroidY = 0f;

        for (int i = 0; i < pointerCount; i++) {
            if (i == ignoreIndex)
                continue;

            centroidX += event.getX(i);
            centroidY += event.getY(i);
        }

        centroidX /= n;
        centroidY /= n;

        float spanSumX = 0f;
        float spanSumY = 0f;

        for (int i = 0; i < pointerCount; i++) {
            if (i == ignoreIndex)
                continue;

            spanSumX += Math.abs(event.getX(i) - centroidX);
            spanSumY += Math.abs(event.getY(i) - centroidY);
        }

        float span = (float) Math.hypot(spanSumX, spanSumY) / n;

        return new TouchCentroid(centroidX, centroidY, span);
    }

    /**
     * At scale 1 there is nothing to undo; otherwise the matrix is cleared between the start and
     * end hooks, in the same order a touch gesture uses.
     */
    public final void resetZoom() {
        if (Float.compare(scale, 1f) == 0)
            return;

        onGestureStart();
        scale = 1f;

        matrix.reset();
        onMatrixChanged();

        onGestureEnd();
        postInvalidateOnAnimation();
    }
}
