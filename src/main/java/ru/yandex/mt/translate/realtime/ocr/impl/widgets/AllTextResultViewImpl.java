/*
 * Draws whole-text OCR results over a cropped camera view. While a result is pending, pulsing
 * rounded placeholders for the detected boxes are drawn straight onto the canvas in onDraw. When
 * result data arrives, the placeholders are cleared and the translatable blocks are painted into
 * the result bitmap by the result drawer. scaleMatrix holds the inverse of the payload scale and
 * maps box coordinates for both paths. Rotation, matrix values and the result bitmap are passed to
 * the camera preview sink, which is cast to a YuvTextureRenderer and locked while it is changed.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import unnamed.ResultData;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ColorMath;
import unnamed.CropView;
import unnamed.PlaceholderAlphaListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DragHelper;
import unnamed.OcrBlock;
import unnamed.OcrBox;
import unnamed.OverlayDrawable;
import unnamed.ResultDrawer;
import unnamed.ResultRenderer;
import unnamed.AllTextResultView;
import unnamed.RippleRenderer;
import unnamed.ShapeUtils;
import unnamed.Sink;
import unnamed.YuvTextureRenderer;

public final class AllTextResultViewImpl extends CropView implements AllTextResultView {

    /**
     * Uniform scale of 1/payload.scale, so a payload scale of 2 halves every box coordinate.
     * resetState returns it to identity.
     */
    public final Matrix scaleMatrix;
    /**
     * Passed to the renderer unchanged, alongside scaleMatrix; nothing in this class modifies it.
     */
    public final Matrix renderMatrix;
    /**
     * Blocks last drawn into the result bitmap. Whether it is empty also decides if tracked points
     * may be drawn.
     */
    public final ArrayList translatableBlocks;

    public final float cornerRadius;
    public final CornerPathEffect cornerPathEffect;
    /**
     * Boxes that onDraw shows as pulsing placeholders. While this list is non-empty, the
     * superclass drawing is skipped.
     */
    public final ArrayList placeholders;

    public final Paint placeholderPaint;

    public final ValueAnimator placeholderAnimator;
    /**
     * Starts at 130, the animator's lower bound. onDraw applies it to every placeholder fill.
     */
    public int placeholderAlpha;

    public final PlaceholderAlphaListener alphaUpdateListener;

    public ResultDrawer resultDrawer;

    /**
     * Each user reads this once into a local, so a null check and the following cast always see
     * the same sink.
     */
    public volatile Sink cameraPreview;

    
    public AllTextResultViewImpl(Context context) {
        this(context, null, 0, 6, null);
    }

    public AllTextResultViewImpl(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AllTextResultViewImpl(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.scaleMatrix = new Matrix();
        this.renderMatrix = new Matrix();
        this.translatableBlocks = new ArrayList();

        // Pixel radius shared by the placeholder shapes and their corner path effect.
        this.cornerRadius = getResources().getDimensionPixelSize(2131166141);
        this.cornerPathEffect = new CornerPathEffect(this.cornerRadius);
        this.placeholders = new ArrayList();

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.placeholderPaint = paint;

        this.placeholderAlpha = 130; // 0x82
        this.alphaUpdateListener = new PlaceholderAlphaListener(this);
        // Alpha runs from 130 to 190 and back, 500 ms each way. Repeat mode 2 is REVERSE and -1 is
        // INFINITE, so it runs until cancelled.
        ValueAnimator anim = ValueAnimator.ofInt(new int[]{130, 190});
        anim.setDuration(500L);
        anim.setRepeatMode(2);
        anim.setRepeatCount(-1);
        anim.addUpdateListener(this.alphaUpdateListener);
        this.placeholderAnimator = anim;
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AllTextResultViewImpl(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void setResultData(Object data) {
        setResultData((ResultData) data);
    }

    @Override
    public final OverlayDrawable createTrackedPointsDrawable() {
        Resources resources = getContext().getResources();
        // The ripple's callback invalidates this view, so each ripple frame gets redrawn.
        return new RippleRenderer(resources.getDisplayMetrics(), () -> { invalidate(); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final void drawResult(Canvas canvas) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ArrayList<OcrBox> arr = this.placeholders;
        // When placeholders exist, they replace the superclass drawing for the whole frame.
        if (!arr.isEmpty()) {
            canvas.save();
            // Canvas concat pre-multiplies. Points therefore pass through the result matrix first
            // and then the crop matrix.
            canvas.concat(getCropMatrix());
            canvas.concat(getResultMatrix());
            int size = arr.size();
            for (int i = 0; i < size; i++) {
                OcrBox box = arr.get(i);
                // The fill is an even mix of the box's background and text colours. The shared
                // pulse alpha set next overrides whatever alpha the mix produced.
                int color = ColorMath.mix(box.backgroundColor.color, 0.5F, box.textColor.color);
                Paint paint = this.placeholderPaint;
                paint.setColor(color);
                paint.setAlpha(this.placeholderAlpha);

                float f = this.cornerRadius;
                CornerPathEffect cornerPathEffect = this.cornerPathEffect;
                // Static scratch objects are reused for every box and frame instead of being
                // allocated. Every instance of this class shares them.
                Path path = tmpPath;
                ShapeUtils.drawCurvedBorder(canvas, box, path, tmpRect, paint, this.scaleMatrix, f, cornerPathEffect);
            }
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public void setCameraPreview(Sink previewTarget) {
        this.cameraPreview = previewTarget;
    }

    @Override
    public void setOnlineAllowed(boolean allowed) {
        super.setOnlineAllowed(allowed);
        boolean canDraw;
        // Ripples are allowed only when online use is allowed and no placeholders or translatable
        // blocks are held. Disallowing always turns them off.
        if (allowed) {
            if (this.placeholders.isEmpty() && this.translatableBlocks.isEmpty()) {
                canDraw = true;
            } else {
                canDraw = false;
            }

            this.setCanDrawTrackedPoints(canDraw);
        } else {
            this.setCanDrawTrackedPoints(false);
        }
    }

    @Override
    public void setPlaceholders(ResultData payload) {
        if (payload != null) {
            // For example, a payload scale of 4 gives a factor of 0.25. A null payload keeps the
            // previous scale.
            float inverse = 1.0F / payload.scale;
            this.scaleMatrix.setScale(inverse, inverse);
        }

        List list;
        Collection boxes;
        if (payload != null) {
            list = payload.items;
            if (list != null) {
                boxes = DragHelper.collectSubItems(list);
                list = this.placeholders;
                // If there are no new boxes and no current placeholders, nothing changes, so no
                // redraw is requested.
                if ((boxes == null || boxes.isEmpty()) && list.isEmpty()) {
                    return;
                }

                list.clear();
                // The animator is cancelled before refilling. New boxes restart the pulse from
                // 130, and an empty result leaves it stopped.
                this.placeholderAnimator.cancel();
                if (boxes != null && !boxes.isEmpty()) {
                    list.addAll(boxes);
                    this.placeholderAnimator.start();
                }

                this.invalidate();
                return;
            }
        }

        // A null payload or null item list lands here and clears any placeholders, which stops the
        // pulse.
        boxes = null;
        list = this.placeholders;
        if ((boxes == null || boxes.isEmpty()) && list.isEmpty()) {
            return;
        }
        list.clear();
        this.placeholderAnimator.cancel();
        if (boxes != null && !boxes.isEmpty()) {
            list.addAll(boxes);
            this.placeholderAnimator.start();
        }

        this.invalidate();
    }

    @Override
    public void setResultAngle(int angle) {
        Sink preview = this.cameraPreview;
        if (preview != null) {
            YuvTextureRenderer renderer = (YuvTextureRenderer)preview;
            // Writes under the renderer's monitor, as setResultValues does.
            synchronized(renderer) {
                // Folds angles of -360 and above into 0..359. For example, -90 becomes 270 and 450
                // becomes 90.
                renderer.bitmapRotation = (angle + 360) % 360;
            }
        }

    }

    public void setResultData(ResultData payload) {
        // Real result data replaces any placeholders, and their pulse is cancelled first.
        this.setPlaceholders((ResultData)null);
        // A null result clears the drawn blocks but leaves scaleMatrix as it was.
        if (payload == null) {
            this.setTranslatableBlocks(null);
            return;
        }
        ResultDrawer drawer = this.resultDrawer;
        if (drawer != null) {
            String fontFamily = payload.fontFamily;

            ResultRenderer renderer = (ResultRenderer)drawer;
            // The payload's font family is applied to the renderer's paint before the blocks are
            // drawn below.
            renderer.paint.setTypeface(renderer.typefaces.typefaceFor(fontFamily));
        }

        float inverse = 1.0F / payload.scale;
        this.scaleMatrix.setScale(inverse, inverse);
        this.setTranslatableBlocks(payload.items);
    }

    @Override
    public void setResultDrawer(ResultDrawer drawer) {
        this.resultDrawer = drawer;
    }

    @Override
    public void setResultValues(float[] values) {
        Sink preview = this.cameraPreview;
        if (preview != null) {
            YuvTextureRenderer yuvTextureRenderer = (YuvTextureRenderer) preview;
            synchronized(yuvTextureRenderer) {
                yuvTextureRenderer.bitmapMatrix.setValues(values);
                // The inverse is recomputed inside the same lock as the new values, so both change
                // together.
                yuvTextureRenderer.updateInvertedMatrix();
            }
        }

    }
    private final void setScaleFactor(float scale) {
        float inverse = 1.0F / scale;
        this.scaleMatrix.setScale(inverse, inverse);
    }

    /**
     * Replaces the held blocks and repaints. The result bitmap is erased, then the drawer renders
     * every block with scaleMatrix and renderMatrix. With nothing new and nothing held, it returns
     * before touching the flag or the bitmap.
     */
    private final void setTranslatableBlocks(List<OcrBlock> blocks) {
        Collection collection = (Collection)blocks;
        ArrayList<OcrBlock> translatable = this.translatableBlocks;
        if ((collection == null || collection.isEmpty()) && translatable.isEmpty()) {
            return;
        }

        translatable.clear();
        if (collection != null && !collection.isEmpty()) {
            translatable.addAll(collection);
        }

        boolean canDraw;
        // Tracked points are shown only when no blocks remain and online use is allowed.
        if (translatable.isEmpty() && this.onlineAllowed) {
            canDraw = true;
        } else {
            canDraw = false;
        }

        this.setCanDrawTrackedPoints(canDraw);
        Bitmap bitmap = this.getResultBitmap();
        if (bitmap != null) {
            // Erasing to colour 0 makes the bitmap fully transparent. Removed blocks therefore
            // disappear even when no drawer is set.
            bitmap.eraseColor(0);
            ResultDrawer drawer = this.resultDrawer;
            if (drawer != null) {
                Canvas canvas = this.getResultCanvas();
                Matrix scale = this.scaleMatrix;
                Matrix render = this.renderMatrix;
                ((ResultRenderer)drawer).draw(translatable, canvas, scale, render);
            }
        }

    }
    @Override
    public final void clearPreviewBitmap() {
        Sink sink = this.cameraPreview;
        if (sink != null) {
            ((YuvTextureRenderer)sink).setBitmap(null);
        }

    }

    @Override
    public final void resetState() {
        super.resetState();
        // Clears placeholders and blocks without redrawing, and resets the scale to identity.
        this.placeholders.clear();
        this.placeholderAnimator.cancel();
        this.scaleMatrix.reset();
        this.translatableBlocks.clear();
        this.clearPreviewBitmap();
    }

    @Override
    public final void syncPreviewBitmap() {
        Sink preview = this.cameraPreview;
        if (preview != null) {
            // Hands the current result bitmap, which may be null, to the preview renderer.
            Bitmap bitmap = this.getResultBitmap();
            ((YuvTextureRenderer)preview).setBitmap(bitmap);
        }

    }

    @Override
    public final void destroy() {
        super.destroy();
        // resetState cancels the animator. The listener, which was built with this view, is then
        // removed so the animator no longer holds it.
        this.resetState();
        this.placeholderAnimator.removeUpdateListener(this.alphaUpdateListener);
    }
    /**
     * Scratch shapes shared by every instance and reused on each onDraw.
     */
    public static final Path tmpPath = new Path();
    public static final RectF tmpRect = new RectF();

}
