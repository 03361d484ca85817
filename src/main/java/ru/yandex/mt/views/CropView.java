/*
 * Draws a dimmed overlay with a clear crop window and corner marks, and lets several fingers drag
 * the window's edges, corners or body at once. onLayout sets the bounds to the view size and
 * centers a half-size crop rect. Each pointer that lands on a control is stored with its last
 * point, and move events turn the point delta into edge or whole-rect offsets, clamped to the
 * bounds and a minimum size. With a fixed ratio only corner drags resize, and the rect is reshaped
 * around its center. getCropRect and getRelativeCropRect give out the result.
 */
package ru.yandex.mt.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.mt.R;
import unnamed.ViewUtils;

public class CropView extends View {

    /**
     * Pairs a control type with the last point seen for its pointer; the point is overwritten on
     * every move, so each delta is measured from the previous event.
     */
    private static class ControlHolder {

        public final Point point;
        public final int type;

        public ControlHolder(Point point, int type) {
            this.point = point;
            this.type = type;
        }
    }

    /**
     * Kinds returned by getControlAt and stored per pointer; TYPE_UNKNOWN means the touch hit
     * nothing and is never stored.
     */
    private final int TYPE_UNKNOWN = 0;
    private final int TYPE_CROP = 1;
    private final int TYPE_HANDLE_TOP = 2;
    private final int TYPE_HANDLE_LEFT = 3;
    private final int TYPE_HANDLE_RIGHT = 4;
    private final int TYPE_HANDLE_BOTTOM = 5;
    private final int TYPE_HANDLE_TOP_LEFT = 6;
    private final int TYPE_HANDLE_TOP_RIGHT = 7;
    private final int TYPE_HANDLE_BOTTOM_LEFT = 8;
    private final int TYPE_HANDLE_BOTTOM_RIGHT = 9;

    /**
     * touchPadding is half the size of each handle's hit box and also the length of each drawn
     * corner mark; setTouchPadding keeps minCropSize at twice its value.
     */
    private int touchPadding;
    private int lineThickness;
    private int minCropSize;

    /**
     * Keyed by pointer id; a pointer with no entry is ignored on move.
     */
    private SparseArray<ControlHolder> controlsByPointer =
            new SparseArray<>();

    /**
     * When true, edge handles stop resizing and corner drags keep height equal to width times
     * aspectRatio.
     */
    private boolean hasFixedRatio = false;
    private float aspectRatio = 1f;

    private final Paint overlayPaint = new Paint();
    private final Paint clearPaint = new Paint();
    private final Paint linePaint = new Paint();

    /**
     * cropRect is in view-local pixels; boundsRect covers the whole view from (0,0) and is set in
     * onLayout.
     */
    private final Rect cropRect = new Rect();
    private final Rect boundsRect = new Rect();

    /**
     * These are hit boxes rebuilt from cropRect by updateHandleRects. The edge boxes stop
     * touchPadding short of each corner, where the corner boxes begin.
     */
    private final Rect topHandle = new Rect();
    private final Rect leftHandle = new Rect();
    private final Rect rightHandle = new Rect();
    private final Rect bottomHandle = new Rect();
    private final Rect topLeftHandle = new Rect();
    private final Rect topRightHandle = new Rect();
    private final Rect bottomLeftHandle = new Rect();
    private final Rect bottomRightHandle = new Rect();

    public CropView(final Context context) {
        this(context, null);
    }

    public CropView(
            final Context context,
            final AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public CropView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray a;
        // Both attributes default to 0. With 0 every handle box is empty, so only the body can be
        // grabbed, and the minimum size is 0.
        a = context.obtainStyledAttributes(attrs, R.styleable.CropView);
        try {

            // setTouchPadding also derives minCropSize, so it must run before any drag.
            setTouchPadding(a.getDimensionPixelSize(
                    R.styleable.CropView_touch_padding, 0));

            setLineThickness(a.getDimensionPixelSize(
                    R.styleable.CropView_line_thickness, 0));

        } finally {
            // TypedArray objects are pooled, so it is recycled even if reading throws.
            a.recycle();
        }

        initPaints();
    }

    private void initPaints() {
        // Gives the view its own offscreen layer, so the CLEAR paint in onDraw erases only this
        // view's overlay and what lies behind the view shows through the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        overlayPaint.setStyle(Paint.Style.FILL);
        // Black with alpha 0xBF, about 75% opaque.
        overlayPaint.setColor(0xBF000000);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only getControlAt reads these boxes, so pressPointer refreshes them before each hit test.
     * For example, cropRect (100,100,300,300) with padding 20 gives topHandle (120,80,280,120) and
     * topLeftHandle (80,80,120,120).
     */
    private void updateHandleRects() {

        topHandle.set(
                cropRect.left + touchPadding,
                cropRect.top - touchPadding,
                cropRect.right - touchPadding,
                cropRect.top + touchPadding);

        leftHandle.set(
                cropRect.left - touchPadding,
                cropRect.top + touchPadding,
                cropRect.left + touchPadding,
                cropRect.bottom - touchPadding);

        rightHandle.set(
                cropRect.right - touchPadding,
                cropRect.top + touchPadding,
                cropRect.right + touchPadding,
                cropRect.bottom - touchPadding);

        bottomHandle.set(
                cropRect.left + touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.right - touchPadding,
                cropRect.bottom + touchPadding);

        topLeftHandle.set(
                cropRect.left - touchPadding,
                cropRect.top - touchPadding,
                cropRect.left + touchPadding,
                cropRect.top + touchPadding);

        topRightHandle.set(
                cropRect.right - touchPadding,
                cropRect.top - touchPadding,
                cropRect.right + touchPadding,
                cropRect.top + touchPadding);

        bottomLeftHandle.set(
                cropRect.left - touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.left + touchPadding,
                cropRect.bottom + touchPadding);

        bottomRightHandle.set(
                cropRect.right - touchPadding,
                cropRect.bottom - touchPadding,
                cropRect.right + touchPadding,
                cropRect.bottom + touchPadding);
    }

    /**
     * Moves the rect without resizing it, then shifts it back inside the bounds. For example, left
     * 10 with offset -30 gives -20, which is shifted by +20 back to 0.
     */
    private void setOffsetX(int offset) {
        cropRect.offset(offset, 0);

        if(cropRect.left < boundsRect.left)
            cropRect.offset(boundsRect.left - cropRect.left, 0);

        if(cropRect.right > boundsRect.right)
            cropRect.offset(boundsRect.right - cropRect.right, 0);
    }

    private void setOffsetY(int offset) {
        cropRect.offset(0, offset);

        if(cropRect.top < boundsRect.top)
            cropRect.offset(0, boundsRect.top - cropRect.top);

        if(cropRect.bottom > boundsRect.bottom)
            cropRect.offset(0, boundsRect.bottom - cropRect.bottom);
    }

    /**
     * Moves only the left edge, clamping to the bounds first and then to right minus minCropSize,
     * so the size clamp wins. For example, right 300, minCropSize 40 and left dragged to 280 ends
     * at 260.
     */
    private void setOffsetLeft(int offset) {
        cropRect.left += offset;

        if(cropRect.left < boundsRect.left)
            cropRect.left = boundsRect.left;

        if(cropRect.left > cropRect.right - minCropSize)
            cropRect.left = cropRect.right - minCropSize;
    }

    private void setOffsetRight(int offset) {
        cropRect.right += offset;

        if(cropRect.right > boundsRect.right)
            cropRect.right = boundsRect.right;

        if(cropRect.right < cropRect.left + minCropSize)
            cropRect.right = cropRect.left + minCropSize;
    }

    /**
     * The top and bottom edges mirror the left and right clamps on the vertical axis.
     */
    private void setOffsetTop(int offset) {
        cropRect.top += offset;

        if(cropRect.top < boundsRect.top)
            cropRect.top = boundsRect.top;

        if(cropRect.top > cropRect.bottom - minCropSize)
            cropRect.top = cropRect.bottom - minCropSize;
    }

    private void setOffsetBottom(int offset) {
        cropRect.bottom += offset;

        if(cropRect.bottom > boundsRect.bottom)
            cropRect.bottom = boundsRect.bottom;

        if(cropRect.bottom < cropRect.top + minCropSize)
            cropRect.bottom = cropRect.top + minCropSize;
    }
    /**
     * Draws in three passes: dim everything, clear the window, then draw two bars per corner
     * forming an L that is touchPadding long and lineThickness wide, inside the rect.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawPaint(overlayPaint);

        // This relies on the software layer set in initPaints; CLEAR zeroes the pixels inside
        // cropRect.
        canvas.drawRect(cropRect, clearPaint);

        // Top-left corner, vertical bar then horizontal bar; the other corners follow clockwise.
        canvas.drawRect(cropRect.left,
                cropRect.top,
                cropRect.left + lineThickness,
                cropRect.top + touchPadding,
                linePaint);

        canvas.drawRect(cropRect.left,
                cropRect.top,
                cropRect.left + touchPadding,
                cropRect.top + lineThickness,
                linePaint);


        canvas.drawRect(cropRect.right - touchPadding,
                cropRect.top,
                cropRect.right,
                cropRect.top + lineThickness,
                linePaint);

        canvas.drawRect(cropRect.right - lineThickness,
                cropRect.top,
                cropRect.right,
                cropRect.top + touchPadding,
                linePaint);

        canvas.drawRect(cropRect.right - lineThickness,
                cropRect.bottom - touchPadding,
                cropRect.right,
                cropRect.bottom,
                linePaint);

        canvas.drawRect(cropRect.right - touchPadding,
                cropRect.bottom - lineThickness,
                cropRect.right,
                cropRect.bottom,
                linePaint);

        canvas.drawRect(cropRect.left,
                cropRect.bottom - lineThickness,
                cropRect.left + touchPadding,
                cropRect.bottom,
                linePaint);

        canvas.drawRect(cropRect.left,
                cropRect.bottom - touchPadding,
                cropRect.left + lineThickness,
                cropRect.bottom,
                linePaint);
    }

    /**
     * The crop rect is reset only when the frame changed, so a relayout at the same size keeps the
     * selection while a size change discards it.
     */
    @Override
    protected void onLayout(
            boolean changed,
            int left,
            int top,
            int right,
            int bottom) {

        super.onLayout(changed, left, top, right, bottom);
        if (!changed) {
            return;
        }

        boundsRect.set(0, 0, right - left, bottom - top);

        // Centers a rect of half the width and height: an 800x600 view gives (200,150,600,450).
        cropRect.set(
                (right - left) / 4,
                (bottom - top) / 4,
                (right - left) / 4 + (right - left) / 2,
                (bottom - top) / 4 + (bottom - top) / 2);

        // Reapplied here so that a ratio set before layout, when the rects were still empty, takes
        // effect on the real size.
        if (hasFixedRatio) {
            applyFixedRatio();
        }

        updateHandleRects();

        invalidate();
    }

    /**
     * One ACTION_MOVE carries every active pointer, so each tracked pointer moves its own control.
     * The method returns false when no pointer is tracked.
     */
    private boolean dragPointers(MotionEvent event) {
        boolean draggedAny = false;

        for(int i = 0, count = event.getPointerCount(); i < count; ++i) {
            final ControlHolder holder;
            int pointerId = event.getPointerId(i);

            holder = controlsByPointer.get(pointerId);
            if(holder != null) {
                if(hasFixedRatio) {
                    dragWithRatio(
                            holder,
                            getPointerPoint(event, i));
                } else {
                    moveHolder(
                            holder,
                            getPointerPoint(event, i));
                }
                draggedAny = true;
            }
        }

        return draggedAny;
    }

    /**
     * Serves the first and later fingers through the action index. A touch on nothing, or on a
     * control another finger already holds, returns false. For ACTION_DOWN this means the view
     * receives no further events of that gesture.
     */
    private boolean pressPointer(MotionEvent event) {

        updateHandleRects();

        final int index = event.getActionIndex();
        final int pointerId = event.getPointerId(index);

        Point point = getPointerPoint(event, index);

        int type = getControlAt(point.x, point.y);
        if(type == TYPE_UNKNOWN || isControlHeld(type)) {
            return false;
        }

        controlsByPointer.put(pointerId, new ControlHolder(point, type));

        return true;
    }

    /**
     * Forgets the lifted pointer's control; a pointer that held nothing returns false.
     */
    private boolean releasePointer(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);

        ControlHolder holder = controlsByPointer.get(pointerId);
        if(holder == null) {
            return false;
        }

        updateHandleRects();

        controlsByPointer.remove(pointerId);
        return true;
    }

    /**
     * Rounds to whole pixels, so x 10.4 becomes 10; deltas are taken between rounded points.
     */
    private Point getPointerPoint(MotionEvent event, int index) {
        return new Point(
                Math.round(event.getX(index)),
                Math.round(event.getY(index))
        );
    }

    /**
     * Handle boxes reach touchPadding outside and inside the rect and are tested before the body,
     * so a touch near an edge grabs that edge instead of moving the rect.
     */
    private int getControlAt(int x, int y) {
        if(topHandle.contains(x, y))
            return TYPE_HANDLE_TOP;

        if(leftHandle.contains(x, y))
            return TYPE_HANDLE_LEFT;

        if(rightHandle.contains(x, y))
            return TYPE_HANDLE_RIGHT;

        if(bottomHandle.contains(x, y))
            return TYPE_HANDLE_BOTTOM;

        if(topLeftHandle.contains(x, y))
            return TYPE_HANDLE_TOP_LEFT;

        if(topRightHandle.contains(x, y))
            return TYPE_HANDLE_TOP_RIGHT;

        if(bottomLeftHandle.contains(x, y))
            return TYPE_HANDLE_BOTTOM_LEFT;

        if(bottomRightHandle.contains(x, y))
            return TYPE_HANDLE_BOTTOM_RIGHT;

        if(cropRect.contains(x, y))
            return TYPE_CROP;

        return TYPE_UNKNOWN;
    }

    /**
     * Scans the held controls so that two fingers cannot grab the same control.
     */
    private boolean isControlHeld(int type) {
        int count = controlsByPointer.size();
        for(int i = 0; i < count; ++i) {
            int pointerId = controlsByPointer.keyAt(i);

            final ControlHolder holder;
            holder = controlsByPointer.get(pointerId);

            if(holder != null && type == holder.type) {
                return true;
            }
        }

        return false;
    }

    /**
     * The stored point is updated before the early returns, so a rejected move is dropped rather
     * than carried into the next delta.
     */
    private void dragWithRatio(ControlHolder holder, Point newPoint) {

        int horizontalOffset = newPoint.x - holder.point.x;
        int verticalOffset = newPoint.y - holder.point.y;
        holder.point.x = newPoint.x;
        holder.point.y = newPoint.y;

        switch (holder.type) {
            case TYPE_HANDLE_BOTTOM:
            case TYPE_HANDLE_TOP:
            case TYPE_HANDLE_LEFT:
            case TYPE_HANDLE_RIGHT: {
                // unable to change 1D-width with specific ratio
                return;
            }

            case TYPE_HANDLE_TOP_RIGHT:
            case TYPE_HANDLE_BOTTOM_LEFT: {
                // Top-right and bottom-left grow or shrink only when x and y move in opposite
                // directions; same-sign moves are ignored, and a zero on either axis passes.
                if (horizontalOffset * verticalOffset > 0) {
                    return;
                }

                // The larger axis drives the other: with aspectRatio 1.5, dx 10 and dy -4 give dy
                // = (int)(1.5 * -10) = -15.
                if (Math.abs(horizontalOffset) > Math.abs(verticalOffset)) {
                    verticalOffset = (int)(aspectRatio * -horizontalOffset);
                } else {
                    horizontalOffset = (int)(-verticalOffset / aspectRatio);
                }
                break;
            }

            case TYPE_HANDLE_TOP_LEFT:
            case TYPE_HANDLE_BOTTOM_RIGHT: {
                // Top-left and bottom-right need same-sign moves: with ratio 2, dx 3 and dy 8 give
                // dx = (int)(8 / 2) = 4.
                if (horizontalOffset * verticalOffset < 0) {
                    return;
                }

                if (Math.abs(horizontalOffset) > Math.abs(verticalOffset)) {
                    verticalOffset = (int)(aspectRatio * horizontalOffset);
                } else {
                    horizontalOffset = (int)(verticalOffset / aspectRatio);
                }
                break;
            }
        }

        applyOffset(holder.type, horizontalOffset, verticalOffset);

        // The edge and bounds clamps in applyOffset can break the ratio, for example when one edge
        // stops at the bounds, so the ratio is restored afterwards.
        applyFixedRatio();

        invalidate();
    }

    /**
     * Free mode: the raw delta since the last point goes straight to applyOffset.
     */
    private void moveHolder(ControlHolder holder, Point newPoint) {

        int horizontalOffset = newPoint.x - holder.point.x;
        int verticalOffset = newPoint.y - holder.point.y;

        // Save the current point
        holder.point.x = newPoint.x;
        holder.point.y = newPoint.y;

        applyOffset(holder.type, horizontalOffset, verticalOffset);

        invalidate();
    }

    /**
     * Corner types move two edges, TYPE_CROP moves the whole rect, and any other type does
     * nothing.
     */
    private void applyOffset(int type, int offsetX, int offsetY) {
        switch(type) {
            case TYPE_HANDLE_TOP:
                setOffsetTop(offsetY);
                break;
            case TYPE_HANDLE_LEFT:
                setOffsetLeft(offsetX);
                break;
            case TYPE_HANDLE_RIGHT:
                setOffsetRight(offsetX);
                break;
            case TYPE_HANDLE_BOTTOM:
                setOffsetBottom(offsetY);
                break;
            case TYPE_HANDLE_TOP_LEFT:
                setOffsetTop(offsetY);
                setOffsetLeft(offsetX);
                break;
            case TYPE_HANDLE_TOP_RIGHT:
                setOffsetTop(offsetY);
                setOffsetRight(offsetX);
                break;
            case TYPE_HANDLE_BOTTOM_LEFT:
                setOffsetLeft(offsetX);
                setOffsetBottom(offsetY);
                break;
            case TYPE_HANDLE_BOTTOM_RIGHT:
                setOffsetRight(offsetX);
                setOffsetBottom(offsetY);
                break;
            case TYPE_CROP:
                setOffsetX(offsetX);
                setOffsetY(offsetY);
                break;
            default:
                break;
        }
    }

    /**
     * Resizes the crop rect around its center so that
     * its height is its width times the fixed ratio,
     * then shifts it back inside the bounds
     */
    public void applyFixedRatio() {
        // Keeps the width unless the derived height would exceed the bounds, and then keeps the
        // current height instead. For example, width 400 with ratio 1.5 in 500-pixel bounds gives
        // 600, so the height stays and the width becomes height / 1.5.
        float mCropWidth = cropRect.width();
        float mCropHeight = mCropWidth * aspectRatio;
        if (mCropHeight > boundsRect.height()) {
            mCropHeight = cropRect.height();
            mCropWidth = mCropHeight / aspectRatio;
        }


        float xCenter = cropRect.exactCenterX();
        float yCenter = cropRect.exactCenterY();

        cropRect.set(
                (int) ((xCenter - mCropWidth / 2)),
                (int) ((yCenter - mCropHeight / 2)),
                (int) (xCenter + mCropWidth / 2),
                (int) (yCenter + mCropHeight / 2)
        );

        // Zero offsets only run the bounds clamps, which shift the reshaped rect back inside.
        setOffsetX(0);
        setOffsetY(0);
    }

    public Rect getCropRect() {
        // Returns a copy, so callers cannot change the live rect.
        return new Rect(cropRect);
    }

    /**
     * Gives fractions of the bounds: left 200 in an 800-pixel width gives 0.25. Before layout the
     * bounds are empty, and the float division gives NaN or infinity.
     */
    public RectF getRelativeCropRect() {
        return new RectF(
                (cropRect.left - boundsRect.left+0f) / boundsRect.width(),
                (cropRect.top - boundsRect.top+0f) / boundsRect.height(),
                (cropRect.right - boundsRect.left+0f) / boundsRect.width(),
                (cropRect.bottom - boundsRect.top+0f) / boundsRect.height()
        );
    }

    public void setInteractive(boolean interactive) {
        ViewUtils.setInteractive(this, interactive);
        // Dropping the held controls ends any drag in progress, so a later move cannot resume it.
        controlsByPointer.clear();
    }

    public void setFixedRatio(float aspectRatio) {
        // No method here clears this flag, so ratio mode stays on once set.
        this.hasFixedRatio = true;
        this.aspectRatio = aspectRatio;

        applyFixedRatio();

        invalidate();
    }

    public void setLineThickness(int lineThickness) {
        // Only stored; it is used on the next draw.
        this.lineThickness = lineThickness;
    }

    public void setTouchPadding(int touchPadding) {
        // Ties the minimum size to the handle size: with padding 20, opposite edges cannot be
        // dragged closer than 40 pixels.
        this.minCropSize = 2 * touchPadding;
        this.touchPadding = touchPadding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The masked action drops the pointer index, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (ev.getActionMasked()) {

            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN: {
                return pressPointer(ev);
            }

            case MotionEvent.ACTION_POINTER_UP: {
                return releasePointer(ev);
            }

            case MotionEvent.ACTION_CANCEL: {
                // Cancel forgets every held control and consumes the event.
                controlsByPointer.clear();
                return true;
            }

            // For UP the action index is 0, so only pointer 0's control is released
            // here.
            case MotionEvent.ACTION_UP: {
                return releasePointer(ev);
            }

            case MotionEvent.ACTION_MOVE: {
                return dragPointers(ev);
            }

            default: {
                return false;
            }
        }
    }
}
