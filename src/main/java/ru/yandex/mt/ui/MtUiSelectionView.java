/*
 * Records a finger stroke as a selection. A single-pointer drag draws round-capped lines into an
 * offscreen bitmap and, at each touch point, stores a square as wide as the stroke, mapped through
 * the inverse transform. Lifting the finger passes those squares to the listener, while a cancel,
 * a second pointer or a disabled view clears everything. The bitmap is drawn back on screen
 * through the same inverse matrix using the alpha of the selection colour.
 */
package ru.yandex.mt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.android.utils.DrawUtils;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.Destroyable;

public class MtUiSelectionView extends View implements Destroyable {

    private final Paint bitmapPaint = new Paint();
    /**
     * Scratch objects reused on each event; lastPoint keeps the previous touch in view coordinates
     * so onMove can join the strokes.
     */
    private final RectF tempRectF = new RectF();
    private final Point lastPoint = new Point();

    private final Paint strokePaint = new Paint();

    private final Canvas selectionCanvas = new Canvas();
    private final Matrix inverseMatrix = new Matrix();
    /**
     * Squares in transformed coordinates, one for each down or move event, kept in touch order.
     */
    private final List<Rect> selectedRects = new ArrayList<>();

    private Bitmap selectionBitmap;
    private int selectionRadius;

    private SelectionListener selectionListener;

    public MtUiSelectionView(Context context) {
        super(context);
        initPaint();
    }

    public void clearSelection() {
        selectedRects.clear();
        // Without a bitmap the rectangle list is still emptied, but no redraw is requested.
        if (selectionBitmap == null) {
            return;
        }
        selectionBitmap.eraseColor(Color.TRANSPARENT);
        postInvalidateOnAnimation();
    }

    @Override
    public void destroy() {
        recycleBitmap();
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSelectionStrokeWidth(int strokeWidth) {
        // Integer halving drops an odd remainder: a width of 41 gives radius 20, so the stored
        // squares are 40 wide while the drawn line is 41.
        selectionRadius = strokeWidth / 2;
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setSelectionColor(int color) {
        // The stroke is drawn opaque and the alpha is applied once when the bitmap is drawn, so
        // overlapping segments do not build up darker spots.
        bitmapPaint.setAlpha(Color.alpha(color));
        strokePaint.setColor(Color.rgb(
                Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void setTransformMatrix(Matrix matrix) {
        // Only the inverse is kept; it maps both the touch squares and the displayed bitmap, so it
        // must be set before a gesture for that gesture's squares to use it.
        matrix.invert(inverseMatrix);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (selectionBitmap == null) {
            return;
        }
        canvas.drawBitmap(selectionBitmap, inverseMatrix, bitmapPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w <= 0 || h <= 0) {
            return;
        }

        if (selectionBitmap == null
                || selectionBitmap.getWidth() != w || selectionBitmap.getHeight() != h) {
            recycleBitmap();
            selectionBitmap = DrawUtils.createBitmap(w, h);
            selectionCanvas.setBitmap(selectionBitmap);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        // A second pointer, a cancel or a disabled view wipes the selection instead of finishing
        // it; other single-pointer actions are left unconsumed.
        if (isEnabled() && ev.getPointerCount() <= 1
                && action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_DOWN) {
                return onDown(ev);
            } else if (action == MotionEvent.ACTION_MOVE) {
                return onMove(ev);
            } else if (action == MotionEvent.ACTION_UP) {
                return notifySelectionListener();
            } else {
                return false;
            }
        } else {
            clearSelection();
            return false;
        }
    }

    protected boolean notifySelectionListener() {
        if (selectionListener != null) {
            // The rectangles go out through Lists.copyOf; the internal list is cleared only by the
            // next down event or by clearSelection.
            selectionListener.onSelection(Lists.copyOf(selectedRects));
        }
        return true;
    }

    protected void recycleBitmap() {
        selectionCanvas.setBitmap(null);
        if (selectionBitmap != null) {
            selectionBitmap.recycle();
            selectionBitmap = null;
        }
    }

    protected void initPaint() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    protected void addPoint(int x, int y) {
        lastPoint.set(x, y);

        // A square centred on the touch point with side 2 * selectionRadius; at radius 20 a touch
        // at (100, 50) gives 80,30 to 120,70 before mapping.
        Rect selectedRect = new Rect(
                x - selectionRadius, y - selectionRadius,
                x + selectionRadius, y + selectionRadius
        );
        tempRectF.set(selectedRect);
        inverseMatrix.mapRect(tempRectF);
        tempRectF.round(selectedRect);

        selectedRects.add(selectedRect);
    }

    protected boolean onDown(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        clearSelection();
        addPoint(x, y);
        return true;
    }

    protected boolean onMove(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Only moves draw, so a tap without movement stores one square but paints nothing.
        selectionCanvas.drawLine(lastPoint.x, lastPoint.y, x, y, strokePaint);
        addPoint(x, y);
        postInvalidateOnAnimation();
        return true;
    }

    public interface SelectionListener {
        void onSelection(List<Rect> selectedRects);
    }

}
