/*
 * Draws OCR recognition nodes either as selectable highlight shapes or as translated text over a
 * background. Drawing goes into a cached bitmap that is erased on every invalidate and repainted
 * in onDraw. Node coordinates pass through the scale matrix, then the view and result matrices.
 * selectNodesInRects maps view-space rects back with the inverse view matrix and marks the nodes
 * whose boxes or stroked curves they touch. Curved nodes follow a cubic polynomial sampled into a
 * polyline. Nothing is drawn until onSizeChanged has created the bitmap, and destroy frees it.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.android.utils.DrawUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition;
import ru.yandex.translate.utils.FontUtils;

@SuppressWarnings("WeakerAccess")
public class OcrResultView extends View implements Destroyable {

    /**
     * Shared by every instance, so the static helpers that use these scratch objects rely on their
     * calls not running concurrently.
     */
    private static final Rect scratchRect = new Rect();

    private static final RectF scratchRectF = new RectF();

    /**
     * Holds 1/factor from setScaleFactor; node coordinates go through it first, which puts them in
     * the same space the selection rects are mapped back into.
     */
    private final Matrix scaleMatrix = new Matrix();

    /**
     * Draws into cacheBitmap once onSizeChanged attaches it; it is detached in releaseBitmap
     * before the bitmap is recycled.
     */
    private final Canvas bitmapCanvas = new Canvas();

    private final Matrix viewMatrix = new Matrix();

    private final Matrix resultMatrix = new Matrix();

    /**
     * Maps view coordinates back into scaled node space for hit-testing the selection rects.
     */
    private final Matrix inverseViewMatrix = new Matrix();

    private final Matrix inverseResultMatrix = new Matrix();

    /**
     * Nodes drawn as highlight shapes in selectable mode; this view sets and clears their selected
     * flags.
     */
    private final List<JsonYandexOcrRecognition.NodeExt> selectableNodes =
            new ArrayList<JsonYandexOcrRecognition.NodeExt>();

    /**
     * Nodes whose text is drawn over the background when the view is not selectable.
     */
    private final List<JsonYandexOcrRecognition.NodeExt> translatableNodes =
            new ArrayList<JsonYandexOcrRecognition.NodeExt>();

    private boolean selectable;

    private Paint nodePaint;
    private Paint backgroundPaint;
    private Paint textPaint;
    private Paint strokePaint;
    private Paint selectedPaint;

    /**
     * Same size as the view and null until the first non-zero size.
     */
    private Bitmap cacheBitmap;

    public OcrResultView(Context context,
                         int nodeColor, int textColor, int backgroundColor, int selectedColor) {
        super(context);
        initPaints(nodeColor, textColor, backgroundColor, selectedColor);
    }

    @Override
    public void destroy() {
        releaseBitmap();
    }

    public void setMatrix(Matrix matrix) {
        viewMatrix.set(matrix);
        // If the matrix is singular, invert returns false and inverseViewMatrix keeps its previous
        // value. This setter does not request a redraw.
        viewMatrix.invert(inverseViewMatrix);
    }

    @Override
    public void invalidate() {
        // Erasing first makes onDraw repaint from scratch, so deselected or removed nodes don't
        // linger; every setter that calls invalidate relies on this.
        if (cacheBitmap != null) {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        super.invalidate();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        invalidate();
    }

    public void clearSelection() {
        for (JsonYandexOcrRecognition.NodeExt node : selectableNodes) {
            node.setSelected(false);
        }
        invalidate();
    }

    public void setScaleFactor(float factor) {
        // A factor of 2 gives a 0.5 scale, halving node coordinates and sizes. It takes effect at
        // the next draw or selection, since no redraw is requested.
        float inversedFactor = 1 / factor;
        scaleMatrix.reset();
        scaleMatrix.postScale(inversedFactor, inversedFactor);
    }

    public void setResultMatrix(@Nullable Matrix matrix) {
        // Null restores identity for both matrices, so the cached bitmap then lines up directly
        // with the view.
        if (matrix == null) {
            resultMatrix.reset();
            inverseResultMatrix.reset();
        } else {
            resultMatrix.set(matrix);
            resultMatrix.invert(inverseResultMatrix);
        }
        invalidate();
    }

    public void selectNodesInRects(List<Rect> rects) {
        // A fresh path and fresh regions are made per call; the clip limits every region to
        // 0..9999 on each axis, so shapes beyond that are cut off.
        final Path scratchPath = new Path();
        final Region clip = new Region(0, 0, 9999, 9999);
        final Region scratchBitmapRegion = new Region();
        final Region polygonRegion = new Region();

        // Maps the caller's rects in place into scaled node space, so the passed Rect objects are
        // changed.
        transformRects(rects);
        // Transform selection rects to region
        for (Rect rect : rects) {
            // Each rect becomes a circle on its center with radius half its width, and all circles
            // share one path. Height is ignored, so a 40x10 rect gives a circle of radius 20.
            scratchPath.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2, Path.Direction.CW);
        }

        // Union of all the circles; with an empty rect list it is empty and no curved node can be
        // selected.
        polygonRegion.setPath(scratchPath, clip);

        for (JsonYandexOcrRecognition.NodeExt node : selectableNodes) {
            // Every node is cleared first, so the selection is replaced rather than added to.
            node.setSelected(false);

            JsonYandexOcrRecognition.PolyCoefs curve = node.getPolyCoefs();
            if (curve != null) {
                strokePaint.setStrokeWidth(curveStrokeWidth(curve, scaleMatrix));

                Path curvePath = buildCurvePath(node, curve, scaleMatrix);
                // The curve's stroked outline, at the curve's stroke width, is written into the
                // reused scratch path and then turned into a region for the overlap test.
                strokePaint.getFillPath(curvePath, scratchPath);

                scratchBitmapRegion.setPath(scratchPath, clip);

                // op stores the intersection in scratchBitmapRegion and returns true only when
                // that intersection is non-empty.
                boolean intersects = scratchBitmapRegion.op(polygonRegion, Region.Op.INTERSECT);
                if (intersects) {
                    node.setSelected(true);
                }
            } else {
                // Nodes without a curve are tested by plain rectangle overlap against the mapped
                // rects, not against the circles.
                Rect nodeRect = getNodeRect(node, scaleMatrix);
                for (Rect rect : rects) {
                    if (Rect.intersects(rect, nodeRect)) {
                        node.setSelected(true);
                        break;
                    }
                }
            }
        }
        invalidate();
    }

    public void setTengwarTypeface(boolean useTengwarTypeface) {
        // A null typeface makes the paint use the default; text sizes already cached on nodes are
        // not recomputed for the new font.
        Typeface typeface = null;
        if (useTengwarTypeface) {
            typeface = FontUtils.getTengwarTypeface(getContext());
        }
        textPaint.setTypeface(typeface);
    }

    public void setSelectableNodes(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        selectableNodes.clear();
        // The list's contents are copied, but the node objects are shared with the caller, so
        // selection flags set here are visible to it.
        if (nodes != null) {
            selectableNodes.addAll(nodes);
        }
        invalidate();
    }

    public void setTranslatableNodes(List<JsonYandexOcrRecognition.NodeExt> nodes) {
        translatableNodes.clear();
        if (nodes != null) {
            translatableNodes.addAll(nodes);
        }
        invalidate();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public List<JsonYandexOcrRecognition.NodeExt> getSelectedNodes() {
        // Only flags set by selectNodesInRects or cleared by clearSelection affect the result, and
        // a new list is built on each call.
        final List<JsonYandexOcrRecognition.NodeExt> selectedList =
                new ArrayList<JsonYandexOcrRecognition.NodeExt>();

        for (JsonYandexOcrRecognition.NodeExt node : selectableNodes) {
            if (node.isSelected()) {
                selectedList.add(node);
            }
        }
        return selectedList;
    }

    public List<JsonYandexOcrRecognition.NodeExt> getTranslatableNodes() {
        return new ArrayList<JsonYandexOcrRecognition.NodeExt>(translatableNodes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cacheBitmap == null) {
            return;
        }

        bitmapCanvas.save();
        // The result matrix is applied here and its inverse when the bitmap is drawn below. On
        // screen, nodes therefore appear under the view and scale matrices only, while the result
        // matrix decides where they fall inside the cached bitmap.
        bitmapCanvas.concat(resultMatrix);
        bitmapCanvas.concat(viewMatrix);

        // Selectable mode draws node shapes, using the selected paint for flagged nodes; otherwise
        // translated text is drawn and the flags are ignored.
        if (selectable) {
            for (JsonYandexOcrRecognition.NodeExt node : selectableNodes) {
                drawNode(
                        bitmapCanvas, node,
                        node.isSelected() ? selectedPaint : nodePaint,
                        scaleMatrix);
            }
        } else {
            if (!translatableNodes.isEmpty()) {
                // The background fills the view's own canvas, underneath the bitmap drawn last;
                // with no translatable nodes only the empty bitmap is drawn.
                canvas.drawPaint(backgroundPaint);
                for (JsonYandexOcrRecognition.NodeExt node : translatableNodes) {
                    drawNodeText(bitmapCanvas, node, textPaint, scaleMatrix);
                }
            }
        }

        bitmapCanvas.restore();

        canvas.drawBitmap(cacheBitmap, inverseResultMatrix, null);
    }

    // region Protected

    protected void initPaints(int nodeColor, int textColor, int backgroundColor, int selectedColor) {
        nodePaint = new Paint();
        nodePaint.setColor(nodeColor);
        nodePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        selectedPaint = new Paint();
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w <= 0 || h <= 0) {
            return;
        }

        // The bitmap is replaced only when the size actually changes; zero or negative sizes keep
        // the old one.
        if (cacheBitmap == null || cacheBitmap.getWidth() != w || cacheBitmap.getHeight() != h) {
            releaseBitmap();
            cacheBitmap = DrawUtils.createBitmap(w, h);
            bitmapCanvas.setBitmap(cacheBitmap);
        }
    }

    protected void transformRects(List<Rect> rects) {
        for (Rect rect : rects) {
            mapRect(rect, inverseViewMatrix);
        }
    }

    protected void releaseBitmap() {
        // Detaching first keeps the canvas from holding a recycled bitmap.
        bitmapCanvas.setBitmap(null);
        if (cacheBitmap != null) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
    }

    // endregion

    // region Static

    protected static void mapRect(Rect rect, Matrix matrix) {
        // Rounds the mapped float bounds back into the same Rect, overwriting the input with the
        // axis-aligned bounds after the transform.
        scratchRectF.set(rect);
        matrix.mapRect(scratchRectF);
        scratchRectF.round(rect);
    }

    protected static Rect getNodeRect(JsonYandexOcrRecognition.NodeExt node, Matrix matrix) {
        int nodeX = node.getX();
        int nodeY = node.getY();
        int nodeW = node.getWidth();
        int nodeH = node.getHeight();

        // A new Rect on each call, expressed in the matrix's space.
        Rect nodeRect = new Rect(nodeX, nodeY, nodeX + nodeW, nodeY + nodeH);
        mapRect(nodeRect, matrix);
        return nodeRect;
    }

    protected static void drawNode(Canvas canvas, JsonYandexOcrRecognition.NodeExt node, Paint nodePaint,
                                   Matrix matrix) {
        JsonYandexOcrRecognition.PolyCoefs curve = node.getPolyCoefs();
        if (curve != null) {
            // The passed paint's style is set on every call because the same paints serve both
            // curved and box nodes.
            nodePaint.setStyle(Paint.Style.STROKE);
            nodePaint.setStrokeWidth(curveStrokeWidth(curve, matrix));

            Path path = buildCurvePath(node, curve, matrix);
            canvas.drawPath(path, nodePaint);
        } else {
            nodePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getNodeRect(node, matrix), nodePaint);
        }
    }

    protected static void drawNodeText(Canvas canvas, JsonYandexOcrRecognition.NodeExt node, Paint textPaint,
                                       Matrix matrix) {
        String text = node.getText();
        // Blank text, and boxes under 4 units on either side, are skipped.
        if (StringUtils.isBlank(text)) {
            return;
        }

        Rect rect = getNodeRect(node, matrix);
        if (rect.width() < 4 || rect.height() < 4) {
            // too small to draw text
            return;
        }

        // The first fitted size is stored on the node as a truncated int and reused afterwards, so
        // later matrix changes do not refit the text.
        int storedSize = node.getTextSize();
        if (storedSize > 0) {
            textPaint.setTextSize(storedSize);
        } else {
            fitTextSize(textPaint, rect, text);
            node.setTextSize((int) textPaint.getTextSize());
        }

        // Offset from the vertical center to the baseline that centers the glyph box. With ascent
        // -30 and descent 10 it is 40/2 - 10 = 10, so the text spans from center-20 to center+20.
        float baseline = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent();

        JsonYandexOcrRecognition.PolyCoefs curve = node.getPolyCoefs();
        if (curve != null) {
            Path path = buildCurvePath(node, curve, matrix);
            canvas.drawTextOnPath(text, path, 0, baseline, textPaint);
        } else {
            // Horizontal centering comes from the paint's CENTER alignment and vertical centering
            // from the baseline offset.
            canvas.drawText(text, rect.centerX(), rect.centerY() + baseline, textPaint);
        }
    }

    /**
     * Binary search for a text size between 4 and 72 at which the text fits into the rect.
     */
    protected static void fitTextSize(Paint paint, Rect rect, String text) {
        final int textLen = text.length();

        // Sizes are whole numbers. The loop ends with rightSize as the largest size whose bounds
        // fit both width and height, given that bounds grow with size.
        int leftSize = 4;
        int rightSize = 72;
        int midSize = 0;

        int rectW = rect.width();
        int rectH = rect.height();

        while (leftSize <= rightSize) {
            midSize = (leftSize + rightSize) / 2;

            paint.setTextSize(midSize);
            paint.getTextBounds(text, 0, textLen, scratchRect);

            int w = scratchRect.width();
            int h = scratchRect.height();

            if (w <= rectW && h <= rectH) {
                leftSize = midSize + 1;
            } else {
                rightSize = midSize - 1;
            }
        }

        // If even size 4 overflows, the loop ends with rightSize 3 and the clamp still uses 4. If
        // size 72 fits, rightSize stays 72.
        paint.setTextSize(Math.max(rightSize, 4));
    }

    protected static Path buildCurvePath(JsonYandexOcrRecognition.NodeExt node,
                                         JsonYandexOcrRecognition.PolyCoefs curve,
                                         Matrix matrix) {
        Path path = new Path();
        // When true the polynomial maps X to Y, otherwise Y to X.
        boolean isFromXtoY = curve.isFromXtoY();

        int start;
        int length;
        if (isFromXtoY) {
            start = node.getX();
            length = node.getWidth();
        } else {
            start = node.getY();
            length = node.getHeight();
        }

        // Ten segments give eleven samples. A node at X 100 with width 50 is sampled at X 100,
        // 105, ..., 150, with each Y taken from the polynomial.
        int count = 10;
        float step = (float) length / count;

        for (int i = 0; i <= count; i++) {
            float a = start + i * step;
            float b = evaluatePolynomial(a, curve);
            float x = isFromXtoY ? a : b;
            float y = isFromXtoY ? b : a;

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Sampling happens in node coordinates, and the whole path is transformed afterwards.
        path.transform(matrix);
        return path;
    }

    protected static float curveStrokeWidth(JsonYandexOcrRecognition.PolyCoefs curve, Matrix matrix) {
        // Twice the mapped length of the H coefficient; a coefficient of 6 under a 0.5 scale gives
        // a width of 6.
        return 2 * matrix.mapRadius(curve.getHCoef());
    }

    protected static float evaluatePolynomial(float val, JsonYandexOcrRecognition.PolyCoefs coefs) {
        // Cubic in val. Coefficients 1, 0, 2, 3 (from cubic down) at val 2 give 8 + 0 + 4 + 3 =
        // 15.
        return coefs.getCoef3() * (float) Math.pow(val, 3)
                + coefs.getCoef2() * (float) Math.pow(val, 2)
                + coefs.getCoef1() * val
                + coefs.getCoef0();
    }

    // endregion
}
