/*
 * Renders regions into an offscreen ARGB bitmap and shows that bitmap when the view draws. redraw
 * clears the buffer and, in selectable mode, paints each selectable node as a filled rectangle or
 * stroked curve, using the selection paint for enabled nodes; otherwise it hands the translatable
 * blocks to a ResultRenderer. The setters store new data and call redraw only when the change
 * affects the current mode, then invalidate lets onDraw copy the buffer to screen through the
 * inverse result matrix. Nothing is visible until onSizeChanged has created the buffer.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;

public class OverlayView2 extends View implements Destroyable {
    /**
     * Scratch geometry shared by every instance; each use overwrites it, so its content is valid
     * only within the draw call in progress.
     */
    public static final Path tmpPath = new Path();
    public static final RectF tmpRect = new RectF();
    public static final Path tmpClipPath = new Path();
    public static final Region largeRegion = new Region(0, 0, 9999, 9999);
    public static final Region tmpRegion = new Region();
    public static final Region tmpRegion2 = new Region();
    /**
     * Target of canvas; null until the first positive size arrives, or after an allocation
     * failure.
     */
    public Bitmap buffer;
    public final Canvas canvas;
    public final Paint nodePaint;
    public PressCallback pressCallback;
    public final Paint selectionPaint;
    public boolean selectable;
    /**
     * Nodes drawn in selectable mode; the enabled ones are what getSelectedNodes returns.
     */
    public final ArrayList selectableNodes;
    public final Paint strokePaint;
    public ResultDrawer resultDrawer;
    /**
     * Blocks drawn in translation mode; getTranslatableNodes flattens their nodes.
     */
    public final ArrayList translatableNodes;
    public final Matrix scaleMatrix = new Matrix();
    public final Matrix matrix = new Matrix();
    public final Matrix resultMatrix = new Matrix();
    /**
     * Inverse of matrix, kept in step by setMatrix and passed to the result drawer.
     */
    public final Matrix invertedMatrix = new Matrix();
    /**
     * Inverse of resultMatrix, used by onDraw to map the buffer back into view space.
     */
    public final Matrix inverseResultMatrix = new Matrix();

    public OverlayView2(Context context) {
        super(context);
        Paint paint = new Paint();
        this.nodePaint = paint;
        this.strokePaint = new Paint();
        this.selectionPaint = new Paint();
        this.canvas = new Canvas();
        this.selectableNodes = new ArrayList();
        this.translatableNodes = new ArrayList();
        paint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.selectionPaint.setStyle(Paint.Style.FILL);
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip this view.
        setImportantForAccessibility(2);
    }

    public final void redraw() {
        Bitmap bitmap = this.buffer;
        if (bitmap != null) {
            // Clears to fully transparent so nodes from the previous pass do not remain.
            bitmap.eraseColor(0);
        }
        Canvas canvas = this.canvas;
        canvas.save();
        // With this concat order, points go through matrix first and resultMatrix second; onDraw
        // then undoes resultMatrix, so nodes land where matrix puts them. Example: a result matrix
        // scaling by 2 draws everything twice as large in the buffer, and onDraw halves it again.
        canvas.concat(this.resultMatrix);
        canvas.concat(this.matrix);
        if (this.selectable) {
            ArrayList arrayList = this.selectableNodes;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                RegionKey regionKey = (RegionKey) obj;
                // The same paints serve both fills and strokes, so the style is set again for
                // every node.
                Paint paint = regionKey.enabled ? this.selectionPaint : this.nodePaint;
                CurveParams regionStyle = regionKey.polyCoefs;
                Matrix matrix = this.scaleMatrix;
                if (regionStyle != null) {
                    paint.setStyle(Paint.Style.STROKE);
                    // Stroke width is 1.5 times the thickness mapped by the scale matrix; example:
                    // scale factor 2 and thickness 4 map to 2, giving width 3.
                    paint.setStrokeWidth(matrix.mapRadius(regionStyle.thickness) * 1.5f);
                    Path path = tmpPath;
                    ShapeUtils.buildCurvePath(path, regionKey, regionStyle, matrix);
                    canvas.drawPath(path, paint);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    RectF rectF = tmpRect;
                    ShapeUtils.setRectFromBounds(rectF, regionKey, matrix);
                    canvas.drawRect(rectF, paint);
                }
            }
        } else {
            ArrayList arrayList2 = this.translatableNodes;
            // Nothing is drawn without blocks or without a drawer; the drawer must be a
            // ResultRenderer or the cast throws.
            if (!arrayList2.isEmpty() && this.resultDrawer != null) {
                ((ResultRenderer) this.resultDrawer).draw(arrayList2, canvas, this.scaleMatrix, this.invertedMatrix);
            }
        }
        canvas.restore();
        invalidate();
    }

    @Override
    public final void destroy() {
        throw null;
    }

    /**
     * Follows the callback chain down to the presenter. On release it clears the interface toggle
     * and refreshes interface visibility, while a press changes nothing. Each step casts to a
     * concrete type, so a callback that is not a TargetPressCallback aimed at an OcrImageLayout
     * throws ClassCastException.
     */
    @Override
    public final void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        PressCallback pressCallback = this.pressCallback;
        if (pressCallback != null) {
            OcrImageLayout ocrImageLayout = (OcrImageLayout) ((TargetPressCallback) pressCallback).target;
            ImagePatch resultListener = ocrImageLayout.resultListener;
            if (resultListener != null) {
                Object obj = ((PatchOwner) resultListener).ocrSession;
                if (obj == null) {
                    return;
                }
                OcrPresenter2 ocrPresenter22 = (OcrPresenter2) obj;
                if (!pressed) {
                    ocrPresenter22.isInterfaceToggled = false;
                    ocrPresenter22.updateInterfaceVisibility();
                    return;
                }
                ocrPresenter22.getClass();
            }
        }
    }

    /**
     * Returns a new list of the enabled selectable nodes in stored order; later changes to it do
     * not affect the view.
     */
    public List<RegionKey> getSelectedNodes() {
        ArrayList arrayList = this.selectableNodes;
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        ArrayList arrayList3 = this.selectableNodes;
        int size = arrayList3.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList3.get(i);
            RegionKey regionKey = (RegionKey) obj;
            if (regionKey.enabled) {
                arrayList2.add(regionKey);
            }
        }
        return arrayList2;
    }

    /**
     * Flattens every block's nodes into one new list, keeping block order and then node order.
     */
    public List<RegionKey> getTranslatableNodes() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.translatableNodes;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList2.get(i);
            ArrayList arrayList3 = ((OcrBlock) obj).nodes;
            // Throws NullPointerException if a block's node list is null.
            arrayList3.getClass();
            arrayList.addAll(arrayList3);
        }
        return arrayList;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap = this.buffer;
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, this.inverseResultMatrix, null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap bitmap;
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero or negative sizes leave the existing buffer untouched.
        if (w <= 0) {
            return;
        }
        if (h <= 0) {
            return;
        }
        boolean z = true;
        Bitmap bitmap2 = this.buffer;
        // A new buffer is needed unless one already exists with exactly the new width and height.
        if (bitmap2 == null || bitmap2.getWidth() != w) {
            z = true;
        } else {
            Bitmap bitmap3 = this.buffer;
            if (bitmap3 != null && bitmap3.getHeight() == h) {
                z = false;
            }
        }
        if (z) {
            Canvas canvas = this.canvas;
            // The canvas is detached before the old bitmap is recycled, so it never points at a
            // recycled bitmap.
            canvas.setBitmap(null);
            Bitmap bitmap4 = this.buffer;
            if (bitmap4 != null) {
                bitmap4.recycle();
                this.buffer = null;
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            try {
                bitmap = Bitmap.createBitmap(w, h, config);
            } catch (OutOfMemoryError unused) {
                bitmap = null;
            }
            this.buffer = bitmap;
            canvas.setBitmap(bitmap);
        }
    }

    /**
     * Does nothing without a drawer or when the patch equals the current one (areEqual also
     * accepts null); redraws only in translation mode.
     */
    public void setImagePatch(Patch image) {
        ResultDrawer resultDrawer = this.resultDrawer;
        if (resultDrawer != null) {
            ResultRenderer resultRenderer = (ResultRenderer) resultDrawer;
            if (!Intrinsics.areEqual(image, resultRenderer.imagePatch)) {
                resultRenderer.imagePatch = image;
                if (!this.selectable) {
                    redraw();
                }
            }
        }
    }

    /**
     * Copies the node matrix and stores its inverse, without redrawing. If the matrix cannot be
     * inverted, Matrix.invert leaves invertedMatrix at its previous value.
     */
    public void setMatrix(Matrix matrix) {
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        matrix2.invert(this.invertedMatrix);
    }

    public void setNodeColor(int color) {
        this.nodePaint.setColor(color);
    }

    public void setPressCallback(PressCallback cb) {
        this.pressCallback = cb;
    }

    public void setResultDrawer(ResultDrawer drawer) {
        this.resultDrawer = drawer;
    }

    public void setResultLang(String lang) {
        ResultDrawer resultDrawer = this.resultDrawer;
        if (resultDrawer != null) {
            ResultRenderer resultRenderer = (ResultRenderer) resultDrawer;
            resultRenderer.paint.setTypeface(resultRenderer.typefaces.typefaceFor(lang));
        }
    }

    /**
     * Null counts as identity. Returns early when the matrix is unchanged or both old and new are
     * identity; otherwise it updates both matrices and redraws in either mode.
     */
    public void setResultMatrix(Matrix resultMatrix) {
        boolean z;
        if (resultMatrix == null || resultMatrix.isIdentity()) {
            z = true;
        } else {
            z = false;
        }
        Matrix matrix = this.resultMatrix;
        if (matrix.equals(resultMatrix) || (z && matrix.isIdentity())) {
            return;
        }
        Matrix matrix2 = this.inverseResultMatrix;
        // Example: passing null after a scaling matrix resets both matrices to identity.
        if (resultMatrix == null) {
            matrix.reset();
            matrix2.reset();
        } else {
            matrix.set(resultMatrix);
            matrix.invert(matrix2);
        }
        redraw();
    }

    /**
     * Example: factor 2 gives a scale of 0.5, while factor 0 gives an infinite scale rather than
     * an exception. No redraw follows.
     */
    public void setScaleFactor(float f) {
        float f2 = 1.0f / f;
        Matrix matrix = this.scaleMatrix;
        matrix.reset();
        matrix.postScale(f2, f2);
    }

    public void setSelectable(boolean z) {
        if (z == this.selectable) {
            return;
        }
        this.selectable = z;
        redraw();
    }

    /**
     * Copies the list contents and skips all work when both the old and new lists are empty;
     * redraws only in selectable mode.
     */
    public void setSelectableNodes(List<RegionKey> nodes) {
        boolean q = ListUtils.isNullOrEmpty(nodes);
        ArrayList arrayList = this.selectableNodes;
        if (q && arrayList.isEmpty()) {
            return;
        }
        arrayList.clear();
        if (nodes != null) {
            arrayList.addAll(nodes);
        }
        if (this.selectable) {
            redraw();
        }
    }

    public void setSelectionColor(int color) {
        this.selectionPaint.setColor(color);
    }

    /**
     * Follows the same rules as setSelectableNodes, but redraws only in translation mode.
     */
    public void setTranslatableNodes(List<OcrBlock> blocks) {
        boolean q = ListUtils.isNullOrEmpty(blocks);
        ArrayList arrayList = this.translatableNodes;
        if (q && arrayList.isEmpty()) {
            return;
        }
        arrayList.clear();
        if (blocks != null) {
            arrayList.addAll(blocks);
        }
        if (!this.selectable) {
            redraw();
        }
    }
}
