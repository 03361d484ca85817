/*
 * Lets the user paint a freehand selection with one finger and reports it as a list of square
 * rectangles. A touch-down clears the previous selection and starts at the touch point. Each move
 * draws a stroke segment into an off-screen mask bitmap and adds a square around the new point,
 * mapped through the inverse of the matrix given to setTransformMatrix. Touch-up hands a copy of
 * the list to the SelectionListener, onDraw paints the mask through the same matrix, and
 * onSizeChanged keeps the mask bitmap sized to the view.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.android.utils.DrawUtils;
import ru.yandex.mt.core.Destroyable;

public class SelectionView extends View implements Destroyable {
    private Paint bitmapPaint;
    private Paint strokePaint;

    private RectF bounds;

    private Point lastPoint;
    private int radius;
    private List<Rect> selectedRects;

    private SelectionListener listener;

    /**
     * The bitmap the strokes are drawn into, through bitmapCanvas; it is null before the view
     * first gets a non-empty size and after destroy.
     */
    private Bitmap maskBitmap;

    private Canvas bitmapCanvas;

    /**
     * Holds the inverse of the matrix passed to setTransformMatrix, and is identity until then.
     */
    private Matrix transformMatrix;

    public SelectionView(final Context context, final int maskColor, final int strokeWidth) {
        super(context);
        init(maskColor, strokeWidth);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (maskBitmap == null) {
            return;
        }
        canvas.drawBitmap(maskBitmap, transformMatrix, bitmapPaint);
    }

    @Override
    public void destroy() {
        releaseBitmap();
    }

    /**
     * The list is emptied even when there is no bitmap yet.
     */
    public void clearSelection() {
        selectedRects.clear();

        if (maskBitmap == null) {
            return;
        }

        maskBitmap.eraseColor(Color.TRANSPARENT);
        postInvalidateOnAnimation();
    }

    public void setTransformMatrix(final Matrix matrix) {
        // Stores the inverse; if the matrix cannot be inverted, transformMatrix keeps its previous
        // value.
        matrix.invert(transformMatrix);
    }

    public void setSelectionListener(final SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        final int index = event.getActionMasked();

        // A second pointer, a cancel or a disabled view drops the whole selection and declines the
        // event.
        if (!isEnabled() || event.getPointerCount() > 1 || index == MotionEvent.ACTION_CANCEL) {
            clearSelection();
            return false;
        }

        switch (index) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_MOVE:
                return onTouchMove(event);
            case MotionEvent.ACTION_UP:
                return finishSelection();

            default:
                return false;
        }
    }

    protected void init(final int maskColor, final int strokeWidth) {
        // Squares have side 2 * radius; an odd stroke width such as 25 gives radius 12 and a side
        // of 24.
        radius = strokeWidth / 2;

        bitmapPaint = new Paint();
        // Strokes are painted opaque into the mask, and the mask colour's alpha is applied once
        // when the mask is drawn, so overlapping strokes do not get darker.
        bitmapPaint.setAlpha(Color.alpha(maskColor));

        bounds = new RectF();

        strokePaint = new Paint();

        final int r = Color.red(maskColor);
        final int g = Color.green(maskColor);
        final int b = Color.blue(maskColor);

        strokePaint.setColor(Color.rgb(r, g, b));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(strokeWidth);

        lastPoint = new Point();

        selectedRects = new ArrayList<>();

        bitmapCanvas = new Canvas();

        transformMatrix = new Matrix();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // At the same size the current strokes are kept; otherwise the old bitmap is recycled and
        // replaced, and what was drawn is lost.
        if (maskBitmap != null && maskBitmap.getWidth() == w && maskBitmap.getHeight() == h) {
            return;
        }
        releaseBitmap();

        maskBitmap = DrawUtils.createBitmap(w, h);

        bitmapCanvas.setBitmap(maskBitmap);
    }

    /**
     * Example: centre (100, 50) with radius 12 gives Rect(88, 38, 112, 62) in view coordinates,
     * which is then mapped through transformMatrix and rounded back into the same Rect. lastPoint
     * keeps the centre as the start of the next stroke segment.
     */
    protected void addSelectionRect(final int centerX, final int centerY) {
        lastPoint.set(centerX, centerY);

        final Rect rect = new Rect(
                centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        bounds.set(rect);
        transformMatrix.mapRect(bounds);
        bounds.round(rect);

        selectedRects.add(rect);
    }

    protected boolean finishSelection() {
        if (listener != null) {
            // A copy is passed so that the next clearSelection does not empty the listener's list.
            listener.onSelectionChanged(new ArrayList<>(selectedRects));
        }
        return true;
    }

    protected boolean onTouchDown(final MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // A down event only records the first square; nothing is drawn until the finger moves.
        clearSelection();
        addSelectionRect(x, y);

        return true;
    }

    protected boolean onTouchMove(final MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // The segment goes into the mask in view coordinates, from the previous point to this one.
        bitmapCanvas.drawLine(lastPoint.x, lastPoint.y, x, y, strokePaint);
        addSelectionRect(x, y);

        postInvalidateOnAnimation();
        return true;
    }

    protected void releaseBitmap() {
        // The canvas is detached before the bitmap is recycled, so it never points at a recycled
        // bitmap; once maskBitmap is null, onDraw skips drawing.
        bitmapCanvas.setBitmap(null);
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(List<Rect> selectedRects);
    }
}
