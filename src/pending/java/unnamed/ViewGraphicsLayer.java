/*
 * Implements a graphics layer on top of an OutlineView child that it adds to the LayerContainer.
 * Each transform, alpha, elevation and shadow setting is mirrored into a field and into the view,
 * and most getters read those fields back. Size and position arrive packed in longs, with width or
 * x in the high 32 bits and height or y in the low 32. Clipping is split between outline clipping
 * and a rectangular clip bound, and needsClipUpdate tells the draw method i to recompute the
 * rectangle. l stores the draw parameters on the view and renders it once through a placeholder
 * canvas; i draws it on hardware-accelerated canvases.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.AndroidCanvas;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class ViewGraphicsLayer implements ba7 {
    /**
     * One instance for every layer; l swaps it in as the internal canvas while drawing the view.
     */
    public static final PlaceholderCanvas placeholderCanvas = new PlaceholderCanvas();
    public final OutlineView layerView;
    public final LayerContainer container;
    public final CanvasSlot canvasHolder;
    public final Rect clipRect;
    public final Resources resources;
    public Paint layerPaint;
    /**
     * Packed width and height, with width in the high 32 bits; starts at 0.
     */
    public long size;
    public float alpha;
    public float translationY;
    public float elevation;
    /**
     * left and top remember the last position passed to n, so a move at the same size can be
     * applied as an offset.
     */
    public int left;
    public int top;
    public float translationX;
    /**
     * Set whenever the clip mode or the size may have changed the rectangular clip bounds; read by
     * i.
     */
    public boolean needsClipUpdate;
    public float scaleY;
    public float scaleX;
    public float rotationZ;
    public boolean clipEnabled;
    public boolean hasOutline;
    public long spotShadowColor;
    public long ambientShadowColor;
    /**
     * layerMode and blendMode together decide the view's layer type in updateLayerType.
     */
    public int layerMode;
    public byte blendMode;
    /**
     * True when the pivot must follow the center below API 28, where n re-centers it after each
     * resize.
     */
    public boolean pivotCentered;

    /**
     * The view joins the container at once. The defaults of layer mode 0 and blend mode 3 are the
     * values updateLayerType treats as not needing a forced hardware layer.
     */
    public ViewGraphicsLayer(LayerContainer container) {
        CanvasSlot canvasHolder = new CanvasSlot();
        LayerDrawState drawState = new LayerDrawState();
        this.container = container;
        this.canvasHolder = canvasHolder;
        this.layerView = new OutlineView(container, canvasHolder, drawState);
        this.resources = container.getResources();
        this.clipRect = new Rect();
        container.addView(layerView);
        layerView.setClipBounds(null);
        size = 0L;
        View.generateViewId();
        blendMode = 3;
        layerMode = 0;
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        long defaultShadowColor = ColorConstants.BASE;
        ambientShadowColor = defaultShadowColor;
        spotShadowColor = defaultShadowColor;
    }

    /**
     * A hardware layer is forced for layer mode 1 or for any blend mode other than 3, because the
     * layer paint's xfermode is applied when a hardware layer is composited.
     */
    public final void updateLayerType() {
        int mode = layerMode;
        if (mode == 1 || blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(mode);
        }
    }

    public final void applyLayerType(int mode) {
        boolean z = true;
        Paint paint = layerPaint;
        OutlineView view = this.layerView;
        // The values passed to setLayerType are platform constants: 2 is LAYER_TYPE_HARDWARE and 0
        // is LAYER_TYPE_NONE. Mode 2 also forbids a compositing layer, while every other mode
        // allows one.
        if (mode == 1) {
            view.setLayerType(2, paint);
        } else if (mode == 2) {
            view.setLayerType(0, paint);
            z = false;
        } else {
            view.setLayerType(0, paint);
        }
        view.setCanUseCompositingLayer$ui_graphics(z);
    }

    @Override
    public final int j() {
        return layerMode;
    }

    @Override
    public final int M() {
        return blendMode;
    }

    @Override
    public final p01 k() {
        return null;
    }

    @Override
    public final float L() {
        return scaleY;
    }

    @Override
    public final float K() {
        return elevation;
    }

    @Override
    public final float v() {
        return translationY;
    }

    @Override
    public final float E() {
        return 0.0f;
    }

    @Override
    public final float a() {
        return alpha;
    }

    @Override
    public final Matrix I() {
        return layerView.getMatrix();
    }

    @Override
    public final long x() {
        return spotShadowColor;
    }

    /**
     * The view keeps camera distance in pixels, and it is reported divided by densityDpi. J
     * multiplies by the same factor, so J(8f) on a 440 dpi screen sets 3520 and B then returns 8.
     */
    @Override
    public final float B() {
        return layerView.getCameraDistance() / resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final long s() {
        return ambientShadowColor;
    }

    @Override
    public final float c() {
        return scaleX;
    }

    @Override
    public final float q() {
        return rotationZ;
    }

    /**
     * The paint is created lazily and handed to setLayerType, so a blend mode change must re-run
     * updateLayerType to take effect.
     */
    @Override
    public final void g(int mode) {
        blendMode = (byte) mode;
        Paint paint = layerPaint;
        if (paint == null) {
            paint = new Paint();
            layerPaint = paint;
        }
        paint.setXfermode(new PorterDuffXfermode(CoroutineFlows.toPorterDuffMode(mode)));
        updateLayerType();
    }

    @Override
    public final void F(int mode) {
        layerMode = mode;
        updateLayerType();
    }

    /**
     * The shadow color is stored only on API 28 and above, where outline shadow colors exist.
     * Below that the call does nothing, and s keeps returning the previous value.
     */
    @Override
    public final void y(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color;
            layerView.setOutlineAmbientShadowColor(ColorConversions.toArgb(color));
        }
    }

    /**
     * A changed size lays the view out again at (x, y) with the unpacked width and height. An
     * unchanged size only shifts the view by the difference from the last position, e.g. left 10
     * and x 15 offset it by 5. Packing example: newSize (100L << 32) | 50 gives width 100 and
     * height 50.
     */
    @Override
    public final void n(int x, int y, long newSize) {
        boolean sameSize = PackedSizes.equal(size, newSize);
        OutlineView view = this.layerView;
        if (!sameSize) {
            // The rectangular clip bounds depend on the size, so they must be recomputed on the
            // next draw.
            if (clipEnabled || view.getClipToOutline()) {
                needsClipUpdate = true;
            }
            int width = (int) (newSize >> 32);
            int height = (int) (newSize & 4294967295L);
            view.layout(x, y, x + width, y + height);
            size = newSize;
            // Below API 28 the centered pivot has to be recomputed by hand for the new size.
            if (pivotCentered) {
                view.setPivotX(width / 2.0f);
                view.setPivotY(height / 2.0f);
            }
        } else {
            int oldLeft = left;
            if (oldLeft != x) {
                view.offsetLeftAndRight(x - oldLeft);
            }
            int oldTop = top;
            if (oldTop != y) {
                view.offsetTopAndBottom(y - oldTop);
            }
        }
        // Stored in both branches, so the next offset is measured from this position.
        left = x;
        top = y;
    }

    @Override
    public final void G(float f) {
        translationX = f;
        layerView.setTranslationX(f);
    }

    @Override
    public final void u(float f) {
        alpha = f;
        layerView.setAlpha(f);
    }

    @Override
    public final void A(float f) {
        scaleX = f;
        layerView.setScaleX(f);
    }

    @Override
    public final void J(float f) {
        float distance = f * this.resources.getDisplayMetrics().densityDpi;
        this.layerView.setCameraDistance(distance);
    }

    /**
     * The pivot packs two float bit patterns, x in the high 32 bits and y in the low 32; the mask
     * ignores both sign bits before the comparison.
     */
    @Override
    public final void r(long pivot) {
        OutlineView view = layerView;
        // Both coordinates unspecified: the pivot follows the center of the layer
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            // resetPivot returns the view to its default pivot, which follows the center.
            if (Build.VERSION.SDK_INT >= 28) {
                view.resetPivot();
                return;
            }
            // Older APIs lack resetPivot, so the center is set explicitly and pivotCentered keeps
            // n updating it.
            pivotCentered = true;
            view.setPivotX(((int) (size >> 32)) / 2.0f);
            view.setPivotY(((int) (size & 4294967295L)) / 2.0f);
            return;
        }
        pivotCentered = false;
        view.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        view.setPivotY(Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public final void H(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            this.layerView.setOutlineSpotShadowColor(ColorConversions.toArgb(color));
        }
    }

    @Override
    public final void d(float f) {
        elevation = f;
        layerView.setElevation(f);
    }

    @Override
    public final void b(float f) {
        translationY = f;
        layerView.setTranslationY(f);
    }

    @Override
    public final void e(float f) {
        rotationZ = f;
        layerView.setRotation(f);
    }

    @Override
    public final void m(float f) {
        scaleY = f;
        layerView.setScaleY(f);
    }

    /**
     * Stores the outline on the view and invalidates it so that the view queries its outline
     * again. If clipping was requested and an outline now exists, clipping moves to the outline:
     * clipEnabled is cleared and needsClipUpdate is set, so i drops the rectangular bounds.
     * hasOutline records whether an outline is present.
     */
    @Override
    public final void f(Outline outline, long outlineSize) {
        boolean z = false;
        OutlineView view = this.layerView;
        view.outline = outline;
        view.invalidateOutline();
        if ((this.clipEnabled || view.getClipToOutline()) && outline != null) {
            view.setClipToOutline(true);
            if (this.clipEnabled) {
                this.clipEnabled = false;
                this.needsClipUpdate = true;
            }
        }
        if (outline != null) {
            z = true;
        }
        this.hasOutline = z;
    }

    /**
     * With an outline, clipping uses clipToOutline; without one, clipEnabled makes i clip to a
     * rectangle the size of the view. Exactly one of the two is on when clip is true, and neither
     * is on when it is false.
     */
    @Override
    public final void D(boolean clip) {
        boolean clipToOutline = true;
        this.clipEnabled = clip && !this.hasOutline;
        this.needsClipUpdate = true;
        OutlineView view = this.layerView;
        if (!clip || !this.hasOutline) {
            clipToOutline = false;
        }
        view.setClipToOutline(clipToOutline);
    }

    /**
     * Removes the view without requesting a layout pass; l re-adds it if the layer is drawn again.
     */
    @Override
    public final void h() {
        this.container.removeViewInLayout(this.layerView);
    }

    /**
     * Clearing the color filter changes the layer paint, so the layer type is applied again.
     */
    @Override
    public final void z() {
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(null);
        updateLayerType();
    }

    @Override
    public final void w() {
        layerView.setRotationY(0.0f);
    }

    @Override
    public final void t() {
        layerView.setRotationX(0.0f);
    }

    @Override
    public final float o() {
        return 0.0f;
    }

    @Override
    public final float C() {
        return translationX;
    }

    /**
     * With a clip update pending, the clip bounds become the view's full size if rectangular
     * clipping is active without an outline, and null otherwise. The view is drawn through the
     * container only when the target canvas is hardware-accelerated.
     */
    @Override
    public final void i(pp1 canvas) {
        Rect rect;
        boolean z = this.needsClipUpdate;
        OutlineView view = this.layerView;
        if (z) {
            if ((this.clipEnabled || view.getClipToOutline()) && !this.hasOutline) {
                // clipRect is reused as the bounds object instead of allocating a new Rect on each
                // draw.
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            } else {
                rect = null;
            }
            view.setClipBounds(rect);
        }
        Canvas sharedCanvas = CanvasConstants.sharedCanvas;
        if (((AndroidCanvas) canvas).getInternalCanvas().isHardwareAccelerated()) {
            this.container.drawLayerView(canvas, view, view.getDrawingTime());
        }
    }

    /**
     * Re-adds the view if h removed it, then stores density, layout direction, draw callback and
     * layer handle on the view. If the view is attached, visibility goes to INVISIBLE and back to
     * VISIBLE (4, then 0). The view is then drawn once through the container, with the placeholder
     * canvas swapped into the shared AndroidCanvas wrapper and the wrapper's previous canvas put
     * back after the draw. A ClassCastException during that draw is ignored.
     */
    @Override
    public final void l(Density density, LayoutDirection layoutDir, LayerHandle layerBlock, DrawCallback canvasDrawScope) {
        OutlineView view = this.layerView;
        if (view.getParent() == null) {
            this.container.addView(view);
        }
        view.density = density;
        view.layoutDirection = layoutDir;
        view.drawCallback = canvasDrawScope;
        view.layerHandle = layerBlock;
        if (view.isAttachedToWindow()) {
            view.setVisibility(4);
            view.setVisibility(0);
            try {
                AndroidCanvas c = this.canvasHolder.wrapper;
                PlaceholderCanvas placeholderCanvas = ViewGraphicsLayer.placeholderCanvas;
                Canvas canvas = c.getInternalCanvas();
                c.setInternalCanvas(placeholderCanvas);
                this.container.drawLayerView(c, view, view.getDrawingTime());
                c.setInternalCanvas(canvas);
            } catch (ClassCastException unused) {
            }
        }
    }
}
