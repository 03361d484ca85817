package unnamed;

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
import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;

/**
 * One-finger selection painter of OcrImageLayout. The stroke is drawn into a buffer the size of the
 * view; each touch point also becomes a square mapped through the inverse of the zoom matrix. When
 * the finger lifts, the layout's selectable nodes that a square touches become selected.
 */
public final class SelectionView extends View {
    public Bitmap buffer;
    public final Canvas canvas = new Canvas();
    public final Paint bitmapPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public final RectF bounds = new RectF();
    public final Point lastPoint = new Point();
    public final List<Rect> selectedRects = new ArrayList<>();
    public final Matrix transformMatrix = new Matrix();
    public int radius;
    public SelectionListener listener;

    /** What the selection is reported to: the layout that holds the view. */
    public interface SelectionListener {
    }

    public SelectionView(Context context) {
        super(context);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The colour's alpha is applied once when the buffer is drawn; the stroke itself is opaque, so
     * overlapping segments never build up a darker alpha.
     */
    public void setSelectionColor(int color) {
        this.bitmapPaint.setAlpha(Color.alpha(color));
        this.strokePaint.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
    }

    /** Each square is as wide as the painted line: width 40 gives radius 20. */
    public void setSelectionStrokeWidth(int width) {
        this.radius = width / 2;
        this.strokePaint.setStrokeWidth(width);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setTransformMatrix(Matrix matrix) {
        // Stores the inverse; a matrix that cannot be inverted leaves the previous one.
        matrix.invert(this.transformMatrix);
    }

    public void clear() {
        clearSelection();
    }

    /** Stored squares are cleared even before a buffer exists; after that the stroke is erased. */
    public void clearSelection() {
        this.selectedRects.clear();
        if (this.buffer == null) {
            return;
        }
        this.buffer.eraseColor(Color.TRANSPARENT);
        postInvalidateOnAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.buffer == null) {
            return;
        }
        canvas.drawBitmap(this.buffer, this.transformMatrix, this.bitmapPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        if (this.buffer != null && this.buffer.getWidth() == w && this.buffer.getHeight() == h) {
            return;
        }
        // The canvas is detached before recycling, so it never draws into a recycled bitmap.
        this.canvas.setBitmap(null);
        if (this.buffer != null) {
            this.buffer.recycle();
        }
        this.buffer = DrawUtils.createBitmap(w, h);
        this.canvas.setBitmap(this.buffer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A second finger, a cancel or a disabled view drops the selection without reporting it.
        if (!isEnabled() || event.getPointerCount() > 1 || action == MotionEvent.ACTION_CANCEL) {
            clearSelection();
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                clearSelection();
                addSelectionRect(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                this.canvas.drawLine(this.lastPoint.x, this.lastPoint.y, x, y, this.strokePaint);
                addSelectionRect(x, y);
                postInvalidateOnAnimation();
                return true;
            case MotionEvent.ACTION_UP:
                finishSelection();
                return true;
            default:
                return false;
        }
    }

    public void addSelectionRect(int centerX, int centerY) {
        this.lastPoint.set(centerX, centerY);
        Rect rect = new Rect(centerX - this.radius, centerY - this.radius, centerX + this.radius, centerY + this.radius);
        this.bounds.set(rect);
        this.transformMatrix.mapRect(this.bounds);
        this.bounds.round(rect);
        this.selectedRects.add(rect);
    }

    /**
     * Squares are taken to image coordinates through the overlay's inverted display matrix; every
     * selectable node they touch is enabled, and the overlay redraws when one changed.
     */
    public void finishSelection() {
        if (!(this.listener instanceof OcrImageLayout)) {
            return;
        }
        OverlayView2 nodeView = ((OcrImageLayout) this.listener).nodeView;
        boolean changed = false;
        RectF square = new RectF();
        for (Rect rect : this.selectedRects) {
            square.set(rect);
            nodeView.invertedMatrix.mapRect(square);
            for (Object item : nodeView.selectableNodes) {
                RegionKey node = (RegionKey) item;
                if (!node.enabled && RectF.intersects(square, new RectF(node.x, node.y, node.x + node.width, node.y + node.height))) {
                    node.enabled = true;
                    changed = true;
                }
            }
        }
        if (changed) {
            nodeView.redraw();
        }
    }
}
