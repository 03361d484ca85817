/*
 * A View that draws an overlay of tracked points and then a result bitmap, positioned over an
 * image of imageWidth by imageHeight pixels. Point updates arrive through setTrackedPoints, which
 * compares the incoming ids with the sorted id array of the lazily created RippleRenderer and
 * updates its point map; pruneTrackedPoints later turns recent points into fading snapshots.
 * updateCropMatrix (run on size changes) scales the image to cover the view, transformMatrix
 * rotates only the overlay, and resultMatrix comes from homography values. The matrix and canvas
 * getters and setResultBitmap run ThreadUtils.checkMainThread first, so callers of those must be
 * on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.collection.SparseArrayCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Abstract base class for image crop views with tracking point support.
 */
public abstract class CropView extends View implements ScanResultView {

    public static final int INITIAL_ROTATION;
    /**
     * createTrackedPointsDrawable runs only on first access; the base version returns null, and
     * with null every tracked-points method and the overlay in onDraw do nothing.
     */
    public final Lazy trackedPointsLazy = LazyKt.lazy(this::createTrackedPointsDrawable);
    /**
     * Zero in either dimension leaves cropMatrix as identity in updateCropMatrix.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Degrees applied by updateCropMatrix; RotationUtils.isHalfTurn(rotation) decides whether view
     * width is compared with image width or with image height.
     */
    public int rotation;
    /**
     * Both this flag and trackingEnabled must be true for isTrackingReady to allow the overlay.
     */
    public boolean canDrawTrackedPoints;
    /**
     * Only stored here; no shown code reads it.
     */
    public boolean onlineAllowed;
    public boolean trackingEnabled;
    public final Paint paint = new Paint(1);
    public final Matrix transformMatrix = new Matrix();
    public final Matrix cropMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    /**
     * Volatile so getResultBitmap, which has no thread check, sees the last reference assigned by
     * setResultBitmap.
     */
    public volatile Bitmap resultBitmap;
    /**
     * Rebound to the current resultBitmap in setResultBitmap, so drawing on it writes into that
     * bitmap.
     */
    public final Canvas resultCanvas = new Canvas();
    public final Matrix resultMatrix = new Matrix();

    static {
        INITIAL_ROTATION = 0;
    }

    public CropView(Context context) {
        // Mask 6 sets both bits, so this becomes (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; other
        // bits are ignored.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final OverlayDrawable getTrackedPointsDrawable() {
        // The lazy value must be an OverlayDrawable or null, and later casts assume it is a
        // RippleRenderer.
        return (OverlayDrawable) this.trackedPointsLazy.getValue();
    }

    @Override
    public void setResultValues(float[] values) {
    }

    @Override
    public void setZoomMatrix(Matrix matrix) {
        // Matrix.set copies the values, so later changes to the caller's matrix do not reach
        // zoomMatrix.
        getZoomMatrix().set(matrix);
    }

    @Override
    public void resetState() {
        this.transformMatrix.reset();
        getCropMatrix().reset();
        getZoomMatrix().reset();
        // Going through setResultBitmap recycles the held bitmap and unbinds resultCanvas.
        setResultBitmap(null);
        getResultMatrix().reset();
    }

    @Override
    public void destroy() {
        resetState();
        // Only trackingEnabled is cleared; canDrawTrackedPoints keeps its value.
        this.trackingEnabled = false;
    }

    /**
     * Subclasses should override to provide the tracked points drawable.
     */
    public OverlayDrawable createTrackedPointsDrawable() {
        return null;
    }

    @Override
    public abstract void setResultData(Object obj);

    @Override
    public void setResultAngle(int angle) {
    }

    @Override
    public void setVisible(boolean visible) {
        ThreadUtils.checkMainThread();
        ViewUtils.setVisible(this, visible);
    }

    @Override
    public void setHomographyValues(float[] values) {
        // Matrix.setValues takes nine floats in row-major order; invalidate schedules onDraw so
        // drawResult uses the new matrix.
        getResultMatrix().setValues(values);
        invalidate();
    }

    public void setTrackedPointsEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
    }

    public final void setTrackedPoints(TrackedPointInput[] pointArray, int angle) {
        OverlayDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            RippleRenderer pointsDrawable = (RippleRenderer) drawable;
            // Both pointArray and the stored ids must be in ascending id order; the walk and the
            // merge below depend on it.
            int length = pointArray.length;
            int[] ids = pointsDrawable.ids;
            // Kept plus added can be at most pointArray.length, so growing to that length lets the
            // merged ids fit; existing ids and count are preserved.
            if (ids.length < length) {
                int[] grown = new int[length];
                System.arraycopy(ids, 0, grown, 0, ids.length);
                pointsDrawable.ids = grown;
            }
            // Split the input into new and already known points; known ids missing from the input are removed.
            ArrayList<TrackedPointInput> added = new ArrayList<>(pointArray.length);
            ArrayList<TrackedPointInput> kept = new ArrayList<>(pointArray.length);
            ArrayList<Integer> removed = new ArrayList<>(pointArray.length);
            int index = 0;
            for (TrackedPointInput point : pointArray) {
                int count;
                while (true) {
                    // Stored ids smaller than the current input id have no match in the input and
                    // are collected as removed.
                    count = pointsDrawable.count;
                    if (index >= count) {
                        break;
                    }
                    int id = pointsDrawable.ids[index];
                    if (id >= point.id) {
                        break;
                    }
                    index++;
                    removed.add(Integer.valueOf(id));
                }
                // An equal stored id means the point is kept and that id is consumed; a larger
                // stored id or an exhausted array means the point is new. Example: stored [2,5,9]
                // and input [5,7] give removed 2, kept 5, added 7, and 9 is removed by the loop
                // below.
                if (count != 0 && index < count) {
                    if (pointsDrawable.ids[index] == point.id) {
                        kept.add(point);
                        index++;
                    } else {
                        added.add(point);
                    }
                } else {
                    added.add(point);
                }
            }
            // Stored ids beyond the last input id are all removed.
            for (; index < pointsDrawable.count; index++) {
                removed.add(Integer.valueOf(pointsDrawable.ids[index]));
            }
            if (kept.size() + added.size() > pointsDrawable.ids.length) {
                PreconditionsKt.checkArgument("Failed requirement.");
                return;
            }
            // Merge the ids of new and known points back into sorted order.
            pointsDrawable.count = 0;
            int addedIndex = 0;
            int keptIndex = 0;
            // Standard two-way merge of id-ordered lists; in the example above ids becomes [5,7]
            // with count 2.
            while (addedIndex < added.size() && keptIndex < kept.size()) {
                int id;
                if (added.get(addedIndex).id < kept.get(keptIndex).id) {
                    id = added.get(addedIndex).id;
                    addedIndex++;
                } else {
                    id = kept.get(keptIndex).id;
                    keptIndex++;
                }
                pointsDrawable.ids[pointsDrawable.count++] = id;
            }
            for (; addedIndex < added.size(); addedIndex++) {
                pointsDrawable.ids[pointsDrawable.count++] = added.get(addedIndex).id;
            }
            for (; keptIndex < kept.size(); keptIndex++) {
                pointsDrawable.ids[pointsDrawable.count++] = kept.get(keptIndex).id;
            }
            if (pointsDrawable.count != kept.size() + added.size()) {
                PreconditionsKt.checkArgument("Failed requirement.");
                return;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            SparseArrayCompat points = pointsDrawable.points;
            // Entries are removed from the map before kept points are looked up and new ones
            // inserted.
            for (Integer id : removed) {
                points.remove(id.intValue());
            }
            for (TrackedPointInput point : kept) {
                // A kept id must still have a map entry; if not, the update stops after
                // checkArgument, leaving the map partly updated.
                Object existing = points.get(point.id);
                if (existing == null) {
                    PreconditionsKt.checkArgument("Required value was null.");
                    return;
                }
                TrackedPoint trackedPoint = (TrackedPoint) existing;
                // Only coordinates change, so a kept point keeps its original timestamp and its
                // place in pruneTrackedPoints' 4500 ms window.
                trackedPoint.x = point.x;
                trackedPoint.y = point.y;
            }
            for (TrackedPointInput point : added) {
                // New points are stamped at uptime plus an offset from ClockOffsets.DEFAULT.
                long offset = ClockOffsets.DEFAULT.nextOffset();
                TrackedPoint trackedPoint = new TrackedPoint(point.x, point.y, offset + uptimeMillis);
                points.put(point.id, trackedPoint);
            }
            // `onFinished` fires whenever any point was kept, added or removed, even if coordinates
            // did not move.
            if (!added.isEmpty() || !kept.isEmpty() || !removed.isEmpty()) {
                pointsDrawable.onFinished.invoke();
            }
        }

        float cx;
        float cy;
        // The rotation centre is (imageWidth/2, imageHeight/2) when isHalfTurn(angle) is true and
        // the swapped pair otherwise; for a 640x480 image that is (320,240) or (240,320).
        if (RotationUtils.isHalfTurn(angle)) {
            cx = this.imageWidth / 2.0f;
            cy = this.imageHeight / 2.0f;
        } else {
            cx = this.imageHeight / 2.0f;
            cy = this.imageWidth / 2.0f;
        }
        // The overlay turns by the negated angle, so an angle of 90 rotates it -90 degrees about
        // (cx, cy).
        this.transformMatrix.setRotate(-1.0f * angle, cx, cy);
        invalidate();
    }

    public void setOnlineAllowed(boolean allowed) {
        this.onlineAllowed = allowed;
    }

    public final void setCanDrawTrackedPoints(boolean canDraw) {
        this.canDrawTrackedPoints = canDraw;
    }

    public final void clearTrackedPoints() {
        OverlayDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            RippleRenderer pointsDrawable = (RippleRenderer) drawable;
            // Only count is reset; the ids array keeps its grown capacity.
            pointsDrawable.count = 0;
            pointsDrawable.points.clear();
            pointsDrawable.fadingPoints.clear();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isTrackingReady()) {
            OverlayDrawable drawable = getTrackedPointsDrawable();
            if (drawable != null) {
                // dx halves with integer division before converting, so odd sizes truncate; with
                // imageWidth 1000 and view width 1080, dx = (500 - 540) * -1 = 40. dy uses float
                // halves: height 1920 and imageHeight 1500 give 210.
                float dx = (this.imageWidth / 2 - getWidth() / 2) * -1.0f;
                float dy = (getHeight() / 2.0f) - (this.imageHeight / 2.0f);
                // restoreToCount in finally keeps the translation and matrices from reaching
                // drawResult even if draw throws.
                int saveCount = canvas.save();
                canvas.translate(dx, dy);
                try {
                    canvas.concat(this.transformMatrix);
                    canvas.concat(getCropMatrix());
                    ((RippleRenderer) drawable).draw(canvas);
                } finally {
                    canvas.restoreToCount(saveCount);
                }
            }
        }
        // The result bitmap is drawn after the overlay, so it paints on top, and without the
        // centring translation.
        drawResult(canvas);
    }

    public void drawResult(Canvas canvas) {
        Bitmap bitmap = this.resultBitmap;
        if (bitmap != null) {
            canvas.save();
            // Canvas.concat pre-concatenates, so bitmap points go through resultMatrix first and
            // then cropMatrix.
            canvas.concat(getCropMatrix());
            canvas.concat(getResultMatrix());
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.paint);
            canvas.restore();
        }
    }

    public final void pruneTrackedPoints() {
        OverlayDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            RippleRenderer pointsDrawable = (RippleRenderer) drawable;
            // Any point still in the map is either moved into fadingPoints or dropped by
            // points.clear below, and the earlier fading list is discarded.
            pointsDrawable.count = 0;
            long now = SystemClock.uptimeMillis();
            long windowStart = now - 4500;
            ArrayList fadingPoints = pointsDrawable.fadingPoints;
            fadingPoints.clear();
            SparseArrayCompat points = pointsDrawable.points;
            int size = points.size();
            for (int i = 0; i < size; i++) {
                TrackedPoint point = (TrackedPoint) points.valueAt(i);
                long timestamp = point.timestamp;
                // Only points stamped within the last 4500 ms count; a timestamp after now,
                // possible through a positive clock offset, is skipped.
                if (windowStart <= timestamp && timestamp <= now) {
                    // Progress runs from 0 for a point stamped at now up to 1 at the window start;
                    // a point stamped 900 ms ago gets 0.2, and all four curves are sampled there.
                    float progress = (now - timestamp) / 4500.0f;
                    fadingPoints.add(new FadingPoint(point.x, point.y, now, pointsDrawable.radiusCurve.evaluate(progress), pointsDrawable.alphaCurve.evaluate(progress), pointsDrawable.strokeRadiusCurve.evaluate(progress), pointsDrawable.strokeAlphaCurve.evaluate(progress)));
                }
            }
            points.clear();
        }
    }

    public final void updateCropMatrix() {
        float max;
        getCropMatrix().reset();
        if (this.imageWidth != 0 && this.imageHeight != 0) {
            if (RotationUtils.isHalfTurn(this.rotation)) {
                // Taking the larger ratio makes the image cover the view. For a 1080x1920 view and
                // a 640x480 image with isHalfTurn true: max(1.6875, 4.0) = 4.0.
                max = Math.max((float) getWidth() / this.imageWidth, (float) getHeight() / this.imageHeight);
            } else {
                max = Math.max((float) getWidth() / this.imageHeight, (float) getHeight() / this.imageWidth);
            }
            float f = max;
            Matrix m = getCropMatrix();
            // post calls apply in order: rotate about the image centre, then scale, then
            // translate. In the example the translate is -((2560 - 1080) / 2) = -740 on x and 0 on
            // y.
            m.postRotate(this.rotation, this.imageWidth / 2.0f, this.imageHeight / 2.0f);
            m.postScale(f, f);
            m.postTranslate(-(((this.imageWidth * f) - getWidth()) / 2.0f), -(((this.imageHeight * f) - getHeight()) / 2.0f));
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero-size layout passes are skipped, leaving the previous cropMatrix.
        if (w > 0 && h > 0) {
            updateCropMatrix();
        }
    }

    public final boolean isTrackingReady() {
        // Reading the drawable here creates it on first call.
        return this.trackingEnabled && this.canDrawTrackedPoints && getTrackedPointsDrawable() != null;
    }

    public final Matrix getCropMatrix() {
        ThreadUtils.checkMainThread();
        return this.cropMatrix;
    }

    public final Matrix getZoomMatrix() {
        ThreadUtils.checkMainThread();
        return this.zoomMatrix;
    }

    public final Canvas getResultCanvas() {
        ThreadUtils.checkMainThread();
        return this.resultCanvas;
    }

    public final Matrix getResultMatrix() {
        ThreadUtils.checkMainThread();
        return this.resultMatrix;
    }

    public final Bitmap getResultBitmap() {
        return this.resultBitmap;
    }

    public final Bitmap getResultBitmapForTest() {
        return this.resultBitmap;
    }

    public final void setResultBitmap(Bitmap resultBitmap) {
        ThreadUtils.checkMainThread();
        // The held bitmap is recycled before the new one is stored, so the view owns every bitmap
        // passed in and earlier ones must not be used after replacement.
        Bitmap bitmap = this.resultBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.resultBitmap = resultBitmap;
        // Passing null leaves resultCanvas with no bitmap and makes drawResult draw nothing.
        getResultCanvas().setBitmap(this.resultBitmap);
    }
}
