/*
 * Draws an off-screen result bitmap over a camera frame, warped by a homography and scaled to fill
 * the view, with an optional tracked-points drawable painted beneath it. setResultSize must run
 * after layout: it allocates the bitmap, attaches resultCanvas to it and computes the crop matrix,
 * and it exposes that canvas to subclasses, which implement setResultData. setHomographyValues and
 * setTrackedPoints update their matrices and invalidate; onDraw then paints the tracked points and
 * puts the bitmap on top. reset and destroy clear the matrices and recycle the bitmap, and the
 * matrix, canvas and bitmap getters check for the main thread.
 */
package ru.yandex.mt.image_tracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.yandex.mt.ui.Orientation;
import unnamed.ViewUtils;

import unnamed.BitmapUtils;
import unnamed.ThreadUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TrackerResultViewAbs<T> extends View implements ResultView<T>, TrackingControl {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix rotationMatrix = new Matrix();

    private boolean trackedPointsEnabled;
    private boolean onlineAllowed;

    private int rotation;
    private int resultWidth;
    private int resultHeight;
    private Bitmap resultBitmap;

    /**
     * Creates the drawable at most once, on first access, through createTrackedPointsDrawable; a
     * null result turns every tracked-points call into a no-op.
     */
    private final kotlin.Lazy trackedPointsDrawableLazy;
    private final Matrix cropMatrix;
    private final Matrix zoomMatrix;
    private final Canvas resultCanvas;
    private final Matrix resultMatrix;

    public TrackerResultViewAbs(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);

        class TrackedPointsDrawableProvider extends Lambda<TrackedPointsDrawable> implements Function0<TrackedPointsDrawable> {
            TrackedPointsDrawableProvider() {
                super(0);
            }

            @Override
            public final TrackedPointsDrawable invoke() {
                return TrackerResultViewAbs.this.createTrackedPointsDrawable();
            }
        }

        trackedPointsDrawableLazy = kotlin.LazyKt.lazy(new TrackedPointsDrawableProvider());
        cropMatrix = new Matrix();
        zoomMatrix = new Matrix();
        resultCanvas = new Canvas();
        resultMatrix = new Matrix();
    }

    /**
     * Bit 2 of mask replaces set with null and bit 4 replaces defStyleAttr with 0; the
     * two-argument constructor passes 4, so it always uses style 0.
     */
    public TrackerResultViewAbs(Context context, AttributeSet set, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : set, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrackerResultViewAbs(Context context, AttributeSet set) {
        this(context, set, 0, 4, (DefaultConstructorMarker) null);
    }

    private final void clearResultBitmap() {
        // The canvas is detached before the bitmap is recycled, so it is never left drawing into a
        // recycled bitmap.
        getResultCanvas().setBitmap(null);
        Bitmap bitmap = getResultBitmap();
        if (bitmap != null) {
            bitmap.recycle();
            resultBitmap = null;
        }
    }

    private final TrackedPointsDrawable getTrackedPointsDrawable() {
        return (TrackedPointsDrawable) trackedPointsDrawableLazy.getValue();
    }

    private final void updateCropMatrix(int srcWidth, int srcHeight) {
        // Center-crop: the larger scale makes the source cover the view, and the overflow is split
        // evenly between both sides. For example, a 1000x1000 view and a 500x1000 source give
        // scale max(2, 1) = 2, a 1000x2000 image and a y shift of -(2000-1000)/2 = -500.
        float scale = Math.max((float) getWidth() / (float) srcWidth, (float) getHeight() / (float) srcHeight);
        Matrix matrix = getCropMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(-((float) srcWidth * scale - (float) getWidth()) / 2.0f, -((float) srcHeight * scale - (float) getHeight()) / 2.0f);
    }

    private final void drawResultBitmap(Canvas canvas) {
        Bitmap bitmap = getResultBitmap();
        if (bitmap != null) {
            applyResultTransforms(canvas);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            restoreCanvas(canvas);
        }
    }

    /**
     * The base version returns null, which leaves tracking off; subclasses override it to supply a
     * drawable.
     */
    protected TrackedPointsDrawable createTrackedPointsDrawable() {
        return null;
    }

    private final void drawTrackedPoints(Canvas canvas) {
        TrackedPointsDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            canvas.save();
            // dx is built from integer halves and dy from float halves. For example, a result
            // width of 720 and a view width of 1080 give dx = -180, a shift of 180 to the right.
            float dx = resultWidth / 2 - getWidth() / 2;
            float dy = getHeight() / 2.0f - resultHeight / 2.0f;
            canvas.translate(-dx, dy);
            // Each concat applies before the transforms already on the canvas, so the drawable's
            // points pass through the crop first, then the rotation, then the translation.
            canvas.concat(rotationMatrix);
            canvas.concat(getCropMatrix());
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    protected final void applyResultTransforms(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Leaves one save on the stack, so every call must be paired with restoreCanvas; bitmap
        // coordinates pass through the homography first, then the crop.
        canvas.save();
        canvas.concat(getCropMatrix());
        canvas.concat(getResultMatrix());
    }

    @Override
    public void setResultSize(int imageWidth, int imageHeight) {
        // Before layout the call is ignored entirely, and the size is not stored either.
        if (getWidth() > 0 && getHeight() > 0) {
            resultWidth = imageWidth;
            resultHeight = imageHeight;

            Bitmap bitmap = TrackerResultViewAbs.this.getResultBitmap();
            // A bitmap of the same size is kept along with its contents; only a size change
            // recycles it, allocates a new one and recomputes the crop.
            if (bitmap == null || bitmap.getWidth() != imageWidth || bitmap.getHeight() != imageHeight) {
                clearResultBitmap();
                resultBitmap = BitmapUtils.createBitmap(imageWidth, imageHeight);
                getResultCanvas().setBitmap(getResultBitmap());
                updateCropMatrix(imageWidth, imageHeight);
            }
        }
    }

    @Override
    public void stopTracking() {
        TrackedPointsDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            drawable.stop();
        }
    }

    @Override
    public void destroy() {
        // Disables tracked points after reset, so isTracking stays false until
        // setTrackedPointsEnabled is called again.
        reset();
        trackedPointsEnabled = false;
    }

    @Override
    public abstract void setResultData(T result);

    @Override
    public void resetTrackedPoints() {
        TrackedPointsDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            drawable.reset();
        }
    }

    protected final Matrix getCropMatrix() {
        ThreadUtils.checkMainThread();
        return cropMatrix;
    }

    protected final Bitmap getResultBitmap() {
        ThreadUtils.checkMainThread();
        return resultBitmap;
    }

    public final Bitmap getResultBitmapForTest() {
        return getResultBitmap();
    }

    protected final Canvas getResultCanvas() {
        ThreadUtils.checkMainThread();
        return resultCanvas;
    }

    protected final Matrix getResultMatrix() {
        ThreadUtils.checkMainThread();
        return resultMatrix;
    }

    protected final Matrix getZoomMatrix() {
        ThreadUtils.checkMainThread();
        return zoomMatrix;
    }

    @Override
    public boolean isTracking() {
        return trackedPointsEnabled && getTrackedPointsDrawable() != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (isTracking()) {
            drawTrackedPoints(canvas);
        }
        // Drawn after the tracked points, so the bitmap covers them where they overlap.
        drawResultBitmap(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Layout changes recompute the crop for the current bitmap; with no bitmap yet,
        // setResultSize computes it later.
        if (w > 0 && h > 0) {
            Bitmap bitmap = TrackerResultViewAbs.this.getResultBitmap();
            if (bitmap != null) {
                updateCropMatrix(bitmap.getWidth(), bitmap.getHeight());
            }
        }
    }

    @Override
    public void reset() {
        rotationMatrix.reset();
        getCropMatrix().reset();
        getZoomMatrix().reset();
        getResultMatrix().reset();
        clearResultBitmap();
    }

    @Override
    public void setTrackedPoints(TrackedPoint[] points, int rotationDegrees) {
        Intrinsics.checkNotNullParameter(points, "points");
        TrackedPointsDrawable drawable = getTrackedPointsDrawable();
        if (drawable != null) {
            drawable.setPoints(points);
        }

        rotation = rotationDegrees;

        float px;
        float py;
        // The pivot is the result centre when isQuarterTurn returns true and the swapped halves
        // otherwise: for a 720x1280 result, (360, 640) or (640, 360). The rotation uses the
        // negative of rotationDegrees.
        if (Orientation.isQuarterTurn(rotationDegrees)) {
            px = (float) resultWidth / 2.0f;
            py = (float) resultHeight / 2.0f;
        } else {
            px = (float) resultHeight / 2.0f;
            py = (float) resultWidth / 2.0f;
        }
        rotationMatrix.setRotate(-(float) rotation, px, py);

        invalidate();
    }

    @Override
    public void setHomographyValues(float[] homographyValues) {
        Intrinsics.checkNotNullParameter(homographyValues, "homographyValues");
        getResultMatrix().setValues(homographyValues);
        invalidate();
    }

    @Override
    public void setOnlineAllowed(boolean allowed) {
        this.onlineAllowed = allowed;
    }

    protected final void setResultBitmap(Bitmap bitmap) {
        // Only replaces the field: resultCanvas and the crop matrix are not updated here, and the
        // previous bitmap is not recycled.
        resultBitmap = bitmap;
    }

    public void setTrackedPointsEnabled(boolean enabled) {
        trackedPointsEnabled = enabled;
    }

    @Override
    public void setVisible(boolean visible) {
        ThreadUtils.checkMainThread();
        ViewUtils.setVisible(this, visible);
    }

    @Override
    public void setZoomMatrix(Matrix matrix) {
        Intrinsics.checkNotNullParameter(matrix, "zoomMatrix");
        // Copies the values, so later changes to the caller's matrix do not affect this view.
        getZoomMatrix().set(matrix);
    }

    protected final boolean isOnlineAllowed() {
        return onlineAllowed;
    }

    protected final void restoreCanvas(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.restore();
    }
}
