/*
 * Draws a darkened overlay with a clear rectangle and L-shaped corner marks, and lets one or more
 * pointers drag its edges, corners or whole body to pick a crop area inside the view. onLayout
 * sets the bounds and resets the rectangle. Each down goes through hitTest to pick a handle and
 * stores a ControlHolder under the pointer id; each move turns that pointer's delta into clamped
 * edge offsets through applyHandleOffset. The touch zones are rebuilt from cropRect only on
 * layout, pointer down and pointer up, so they lag behind the rectangle during a drag. getCropRect
 * hands out a copy of the current rectangle.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.translate.utils.UiUtils;

public class CropView extends View {

    /**
     * Edge handles move one side of the rectangle; the corner handles below move two sides at
     * once.
     */
    private static final int HANDLE_TOP = 2;
    private static final int HANDLE_LEFT = 3;
    private static final int HANDLE_RIGHT = 4;
    private static final int HANDLE_BOTTOM = 5;

    private static final int HANDLE_TOP_LEFT = 6;
    private static final int HANDLE_TOP_RIGHT = 7;
    private static final int HANDLE_BOTTOM_LEFT = 8;
    private static final int HANDLE_BOTTOM_RIGHT = 9;

    /**
     * HANDLE_NONE means the touch missed every zone; HANDLE_CENTER means it landed inside the
     * rectangle away from all edge zones, and it moves the whole rectangle.
     */
    private static final int HANDLE_CENTER = 1;
    private static final int HANDLE_NONE = 0;

    /**
     * Smallest width and height the rectangle can shrink to, twice handleThickness, so the left
     * zone (ending at left + thickness) and the right zone (starting at right - thickness) do not
     * overlap; with a thickness of 10 px the crop never drops below 20 px on a side.
     */
    private int minSize;

    /**
     * Thickness is both the width of each drawn corner bar and the half-width of every touch zone;
     * length is how far each corner bar runs along its edge.
     */
    private int handleThickness;
    private int handleLength;

    // active pointers, their positions and active handles
    private SparseArray<ControlHolder> controlHolders = new SparseArray<>();

    /**
     * overlayPaint darkens the whole view, clearPaint erases the crop area from it, and
     * handlePaint fills the corner marks.
     */
    private final Paint overlayPaint = new Paint();
    private final Paint clearPaint = new Paint();
    private final Paint handlePaint = new Paint();

    /**
     * cropRect is the current selection and bounds is the view's own size in local coordinates;
     * the offset methods clamp cropRect against bounds.
     */
    private final Rect cropRect = new Rect();
    private final Rect bounds = new Rect();

    /**
     * Touch zones for the four edges, inset at both ends by handleThickness so they stop where the
     * corner zones begin.
     */
    private final Rect topHandleRect = new Rect();
    private final Rect leftHandleRect = new Rect();
    private final Rect rightHandleRect = new Rect();
    private final Rect bottomHandleRect = new Rect();

    /**
     * Square touch zones, 2 × handleThickness on a side, centred on each corner point.
     */
    private final Rect topLeftHandleRect = new Rect();
    private final Rect topRightHandleRect = new Rect();
    private final Rect bottomLeftHandleRect = new Rect();
    private final Rect bottomRightHandleRect = new Rect();

    /**
     * Sizes are in pixels as passed; the rectangle itself is only set at the first layout.
     */
    public CropView(Context context, int handleThickness, int handleLength) {
        super(context);
        this.minSize = handleThickness * 2;
        this.handleThickness = handleThickness;
        this.handleLength = handleLength;

        initPaints();
    }

    /**
     * Showing or hiding also drops every tracked pointer, so a drag in progress does not carry on
     * when the view comes back.
     */
    public void setCropEnabled(boolean enabled) {
        UiUtils.setVisible(this, enabled);
        controlHolders.clear();
    }

    /**
     * A copy, so callers cannot change the rectangle this view draws and clamps.
     */
    public Rect getCropRect() {
        return new Rect(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The overlay covers the whole canvas, and CLEAR then erases the crop area back to
        // transparent; this relies on the software layer set in initPaints, so the erase affects
        // only this view's layer.
        canvas.drawPaint(overlayPaint);
        canvas.drawRect(cropRect, clearPaint);

        // Each corner gets two bars, handleThickness by handleLength, drawn inside the rectangle
        // to form an L; the pairs run top-left, top-right, bottom-right, bottom-left.
        canvas.drawRect(cropRect.left, cropRect.top, cropRect.left + handleLength, cropRect.top + handleThickness, handlePaint);
        canvas.drawRect(cropRect.left, cropRect.top, cropRect.left + handleThickness, cropRect.top + handleLength, handlePaint);

        canvas.drawRect(cropRect.right - handleThickness, cropRect.top, cropRect.right, cropRect.top + handleLength, handlePaint);
        canvas.drawRect(cropRect.right - handleLength, cropRect.top, cropRect.right, cropRect.top + handleThickness, handlePaint);

        canvas.drawRect(cropRect.right - handleLength, cropRect.bottom - handleThickness, cropRect.right, cropRect.bottom, handlePaint);
        canvas.drawRect(cropRect.right - handleThickness, cropRect.bottom - handleLength, cropRect.right, cropRect.bottom, handlePaint);

        canvas.drawRect(cropRect.left, cropRect.bottom - handleLength, cropRect.left + handleThickness, cropRect.bottom, handlePaint);
        canvas.drawRect(cropRect.left, cropRect.bottom - handleThickness, cropRect.left + handleLength, cropRect.bottom, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a first down that hits no handle tells Android this view does not
        // want the gesture, so later moves for it are not delivered here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                return handlePointerDown(event);
            case MotionEvent.ACTION_MOVE:
                return handlePointerMove(event);

            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                return handlePointerUp(event);
            // A cancel drops every pointer at once, since no up events will follow for them.
            case MotionEvent.ACTION_CANCEL:
                controlHolders.clear();
                return true;
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Bounds use the view's own coordinates, hence the 0, 0 origin rather than left and top.
        bounds.set(0, 0, right - left, bottom - top);

        int width = right - left;
        int height = bottom - top;

        // Every layout pass resets the crop to a centred rectangle of half the width and height,
        // discarding earlier drags; an 800 × 600 view gets (200, 150, 600, 450).
        left = width / 4;
        top = height / 4;

        cropRect.set(left, top, left + width / 2, top + height / 2);
        updateHandleRects();

        invalidate();
    }

    private void initPaints() {
        // A software layer gives this view its own bitmap, which the CLEAR mode in onDraw erases
        // into.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(0xbf000000);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        handlePaint.setColor(0xffffffff);
        handlePaint.setStyle(Paint.Style.FILL);
    }

    private boolean handlePointerUp(MotionEvent event) {
        // getActionIndex picks the pointer that went up; the other pointers keep their holders.
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);

        ControlHolder controlHolder = controlHolders.get(pointerId);

        if (controlHolder == null) {
            return false;
        }

        // Moves the touch zones to where the drag left the rectangle.
        updateHandleRects();

        controlHolders.remove(pointerId);
        return true;
    }

    private boolean handlePointerDown(MotionEvent event) {
        // we must ensure that our handle rects are valid
        updateHandleRects();

        // A down is accepted only on a handle that no other pointer already holds, so two fingers
        // never pull the same edge; holders are keyed by pointer id, which stays fixed while
        // pointer indices shift.
        int index = event.getActionIndex();
        Point point = toEventPoint(event, index);
        int handle = hitTest(point.x, point.y);

        if (handle != HANDLE_NONE && !isHandleTracked(handle)) {
            int pointerId = event.getPointerId(index);
            controlHolders.put(pointerId, new ControlHolder(point, handle));
            return true;
        }
        return false;
    }

    /**
     * Edge and corner zones are checked before the centre, so a touch just inside an edge grabs
     * that edge rather than moving the whole rectangle, and zones reaching outside cropRect catch
     * touches up to handleThickness beyond it. Rect.contains excludes the right and bottom
     * borders, so the inset edge zones meet the corner squares without overlapping.
     */
    private int hitTest(int x, int y) {
        if (topHandleRect.contains(x, y)) {
            return HANDLE_TOP;
        } else if (leftHandleRect.contains(x, y)) {
            return HANDLE_LEFT;
        } else if (rightHandleRect.contains(x, y)) {
            return HANDLE_RIGHT;
        } else if (bottomHandleRect.contains(x, y)) {
            return HANDLE_BOTTOM;
        } else if (topLeftHandleRect.contains(x, y)) {
            return HANDLE_TOP_LEFT;
        } else if (topRightHandleRect.contains(x, y)) {
            return HANDLE_TOP_RIGHT;
        } else if (bottomLeftHandleRect.contains(x, y)) {
            return HANDLE_BOTTOM_LEFT;
        } else if (bottomRightHandleRect.contains(x, y)) {
            return HANDLE_BOTTOM_RIGHT;
        } else if (cropRect.contains(x, y)) {
            return HANDLE_CENTER;
        } else {
            return HANDLE_NONE;
        }
    }

    /**
     * Scans each held pointer for one already dragging the given handle; cost grows with the
     * number of active pointers.
     */
    private boolean isHandleTracked(int handle) {
        int pointerCount = controlHolders.size();

        for (int i = 0; i < pointerCount; i++) {
            int key = controlHolders.keyAt(i);
            ControlHolder controlHolder = controlHolders.get(key);

            if (controlHolder == null) {
                continue;
            }

            if (handle == controlHolder.handle) {
                return true;
            }
        }
        return false;
    }

    /**
     * One move event carries every pointer that is down, so each is looked up by id; pointers
     * holding no handle are skipped, and the result is true if any handle moved.
     */
    private boolean handlePointerMove(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        boolean result = false;

        for (int i = 0; i < pointerCount; i++) {
            int pointerId = event.getPointerId(i);
            ControlHolder controlHolder = controlHolders.get(pointerId);

            if (controlHolder == null) {
                continue;
            }

            moveHandle(controlHolder, toEventPoint(event, i));
            result = true;
        }
        return result;
    }

    private void moveHandle(ControlHolder controlHolder, Point point) {
        // The delta is taken from this pointer's last seen position, not its down position; going
        // from (100, 200) to (110, 195) gives (10, -5).
        int offsetX = point.x - controlHolder.point.x;
        int offsetY = point.y - controlHolder.point.y;

        // save new positions
        controlHolder.point.x = point.x;
        controlHolder.point.y = point.y;

        applyHandleOffset(controlHolder.handle, offsetX, offsetY);

        // Touch zones are not rebuilt here; handlePointerDown and handlePointerUp do that.
        invalidate();
    }

    /**
     * Corner handles apply both axis offsets, the centre shifts the whole rectangle, and each edge
     * uses only the axis that moves it.
     */
    private void applyHandleOffset(int hitTarget, int offsetX, int offsetY) {
        switch (hitTarget) {
            case HANDLE_NONE:
                break;

            case HANDLE_CENTER:
                setOffsetX(offsetX);
                setOffsetY(offsetY);
                break;

            case HANDLE_TOP:
                setOffsetTop(offsetY);
                break;

            case HANDLE_LEFT:
                setOffsetLeft(offsetX);
                break;

            case HANDLE_RIGHT:
                setOffsetRight(offsetX);
                break;

            case HANDLE_BOTTOM:
                setOffsetBottom(offsetY);
                break;

            case HANDLE_TOP_LEFT:
                setOffsetTop(offsetY);
                setOffsetLeft(offsetX);
                break;

            case HANDLE_TOP_RIGHT:
                setOffsetTop(offsetY);
                setOffsetRight(offsetX);
                break;

            case HANDLE_BOTTOM_LEFT:
                setOffsetLeft(offsetX);
                setOffsetBottom(offsetY);
                break;

            case HANDLE_BOTTOM_RIGHT:
                setOffsetRight(offsetX);
                setOffsetBottom(offsetY);
                break;
        }
    }

    /**
     * Shifts without resizing, then slides back if an edge crossed the bounds; with bounds right
     * at 800, a rectangle shifted to 600..900 ends at 500..800.
     */
    private void setOffsetX(int offsetX) {
        cropRect.offset(offsetX, 0);
        if (cropRect.left < bounds.left) cropRect.offset(bounds.left - cropRect.left, 0);
        if (cropRect.right > bounds.right) cropRect.offset(bounds.right - cropRect.right, 0);
    }

    private void setOffsetY(int offsetY) {
        cropRect.offset(0, offsetY);
        if (cropRect.top < bounds.top) cropRect.offset(0, bounds.top - cropRect.top);
        if (cropRect.bottom > bounds.bottom) cropRect.offset(0, bounds.bottom - cropRect.bottom);
    }

    /**
     * Moves only the top edge, clamped first to the view top and then to stay minSize above the
     * bottom, so the size rule wins if both apply; with bottom 150, minSize 20 and top 100, an
     * offset of +40 stops at 130.
     */
    private void setOffsetTop(int offsetY) {
        cropRect.top = cropRect.top + offsetY;
        if (cropRect.top < bounds.top) cropRect.top = bounds.top;
        if (cropRect.top > cropRect.bottom - minSize) cropRect.top = cropRect.bottom - minSize;
    }

    /**
     * Same clamping along x: the left edge stays inside the view and at least minSize left of the
     * right edge.
     */
    private void setOffsetLeft(int offsetX) {
        cropRect.left = cropRect.left + offsetX;
        if (cropRect.left < bounds.left) cropRect.left = bounds.left;
        if (cropRect.left > cropRect.right - minSize) cropRect.left = cropRect.right - minSize;
    }

    /**
     * The right edge stays inside the view and at least minSize right of the left edge, the size
     * rule applied last.
     */
    private void setOffsetRight(int offsetX) {
        cropRect.right = cropRect.right + offsetX;
        if (cropRect.right > bounds.right) cropRect.right = bounds.right;
        if (cropRect.right < cropRect.left + minSize) cropRect.right = cropRect.left + minSize;
    }

    /**
     * The bottom edge stays inside the view and at least minSize below the top, the size rule
     * applied last.
     */
    private void setOffsetBottom(int offsetY) {
        cropRect.bottom = cropRect.bottom + offsetY;
        if (cropRect.bottom > bounds.bottom) cropRect.bottom = bounds.bottom;
        if (cropRect.bottom < cropRect.top + minSize) cropRect.bottom = cropRect.top + minSize;
    }

    /**
     * Each zone spans handleThickness on both sides of its line, so it reaches outside cropRect as
     * well as inside it.
     */
    private void updateHandleRects() {
        topHandleRect.set(
                cropRect.left + handleThickness,
                cropRect.top - handleThickness,
                cropRect.right - handleThickness,
                cropRect.top + handleThickness);

        leftHandleRect.set(
                cropRect.left - handleThickness,
                cropRect.top + handleThickness,
                cropRect.left + handleThickness,
                cropRect.bottom - handleThickness);

        rightHandleRect.set(
                cropRect.right - handleThickness,
                cropRect.top + handleThickness,
                cropRect.right + handleThickness,
                cropRect.bottom - handleThickness);

        bottomHandleRect.set(
                cropRect.left + handleThickness,
                cropRect.bottom - handleThickness,
                cropRect.right - handleThickness,
                cropRect.bottom + handleThickness);

        topLeftHandleRect.set(
                cropRect.left - handleThickness,
                cropRect.top - handleThickness,
                cropRect.left + handleThickness,
                cropRect.top + handleThickness);

        topRightHandleRect.set(
                cropRect.right - handleThickness,
                cropRect.top - handleThickness,
                cropRect.right + handleThickness,
                cropRect.top + handleThickness);

        bottomLeftHandleRect.set(
                cropRect.left - handleThickness,
                cropRect.bottom - handleThickness,
                cropRect.left + handleThickness,
                cropRect.bottom + handleThickness);

        bottomRightHandleRect.set(
                cropRect.right - handleThickness,
                cropRect.bottom - handleThickness,
                cropRect.right + handleThickness,
                cropRect.bottom + handleThickness);
    }

    /**
     * Rounds the float pointer coordinates to whole pixels for comparison with the integer zones.
     */
    private static Point toEventPoint(MotionEvent event, int index) {
        return new Point(Math.round(event.getX(index)), Math.round(event.getY(index)));
    }

    /**
     * Per-pointer drag state: the handle grabbed at down and the last position, whose x and y
     * moveHandle overwrites on each move even though the reference is final.
     */
    static class ControlHolder {
        public final Point point;
        public final int handle;

        public ControlHolder(Point point, int handle) {
            this.point = point;
            this.handle = handle;
        }
    }
}
