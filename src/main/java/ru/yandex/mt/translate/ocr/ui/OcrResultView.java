/*
 * Draws recognised text nodes over an image and lets the user pick some of them. Selectable nodes
 * are painted as filled boxes or stroked curves, coloured by each node's selected flag;
 * translatable nodes are painted as text over a background fill. All drawing goes to an offscreen
 * bitmap of the view's size through resultMatrix, matrix and scaleMatrix, and the bitmap is then
 * placed on screen through the inverse of resultMatrix. selectNodesIn maps view-space rectangles
 * back through the inverse of matrix and marks the nodes whose shapes they touch, and
 * getSelectedNodes then reads those flags.
 */
package ru.yandex.mt.translate.ocr.ui;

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
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.android.utils.DrawUtils;
import ru.yandex.mt.collections.Lists;
import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.image_recognizer.ImageRecognizerResult;
import ru.yandex.mt.text.StringUtils;
import ru.yandex.mt.ui.MtUiFontHelper;

public class OcrResultView extends View implements Destroyable {

    // Temps
    private static final Rect tempRect = new Rect();
    private static final RectF tempRectF = new RectF();

    private final Paint nodePaint = new Paint();
    private final Paint textPaint = new Paint();
    private final Paint strokePaint = new Paint();
    private final Paint textBgPaint = new Paint();
    private final Paint selectionPaint = new Paint();

    /**
     * Maps raw node coordinates into the scaled space that all node shapes are built in; it holds
     * the reciprocal of the value given to setScaleFactor.
     */
    private final Matrix scaleMatrix = new Matrix();

    /**
     * Draws into the offscreen bitmap; onSizeChanged binds it and recycleBitmap unbinds it.
     */
    private final Canvas canvas = new Canvas();
    /**
     * Each matrix is kept with its inverse: the inverse of matrix maps selection rectangles back
     * into node space, and the inverse of resultMatrix places the bitmap on screen.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix resultMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final Matrix resultInverseMatrix = new Matrix();

    private final List<ImageRecognizerResult.NodeExt> selectableNodes = new ArrayList<>();
    private final List<ImageRecognizerResult.NodeExt> translatableNodes = new ArrayList<>();

    private final MtUiFontHelper fontHelper;

    /**
     * Offscreen buffer sized to the view; it is null until the first non-empty size and after
     * destroy, and onDraw then draws nothing.
     */
    private Bitmap bitmap;

    /**
     * Chooses what onDraw paints: selectable node shapes when true, translatable node text
     * otherwise.
     */
    private boolean selectable;

    public OcrResultView(Context context) {
        super(context);
        fontHelper = new MtUiFontHelper(context);
        initPaints();
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        invalidate();
    }

    /**
     * The nodes are copied into an internal list, so later changes to the caller's list have no
     * effect here, but the node objects are shared and their selected flags change in place.
     */
    public void setSelectableNodes(List<ImageRecognizerResult.NodeExt> nodes) {
        selectableNodes.clear();
        if (nodes != null) {
            selectableNodes.addAll(nodes);
        }
        invalidate();
    }

    public void setTranslatableNodes(List<ImageRecognizerResult.NodeExt> nodes) {
        translatableNodes.clear();
        if (nodes != null) {
            translatableNodes.addAll(nodes);
        }
        invalidate();
    }

    /**
     * Stores the reciprocal, so a factor of 2 makes a node at x 200 draw at x 100. No redraw is
     * requested here, so the change shows at the next draw.
     */
    public void setScaleFactor(float scaleFactor) {
        scaleFactor = 1f / scaleFactor;
        scaleMatrix.reset();
        scaleMatrix.postScale(scaleFactor, scaleFactor);
    }

    /**
     * The inverse is computed once here so that selectNodesIn can map view rectangles back without
     * recomputing it; no redraw is requested.
     */
    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        this.matrix.invert(inverseMatrix);
    }

    /**
     * Null resets both matrices to identity, so drawing and display then add no extra transform.
     */
    public void setResultMatrix(Matrix resultMatrix) {
        if (resultMatrix == null) {
            this.resultMatrix.reset();
            this.resultInverseMatrix.reset();
        } else {
            this.resultMatrix.set(resultMatrix);
            this.resultMatrix.invert(resultInverseMatrix);
        }
        invalidate();
    }

    public void setSelectionColor(int selectionColor) {
        selectionPaint.setColor(selectionColor);
    }

    public void setNodeColor(int color) {
        nodePaint.setColor(color);
    }

    public void setTextBgColor(int textBgColor) {
        textBgPaint.setColor(textBgColor);
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    /**
     * A null typeface makes the paint fall back to the default font.
     */
    public void setTengwarTypeface(boolean useTengwarTypeface) {
        textPaint.setTypeface(useTengwarTypeface ? fontHelper.getTnganTypeface() : null);
    }

    public void clearSelection() {
        for (ImageRecognizerResult.NodeExt node : selectableNodes) {
            node.setSelected(false);
        }
        invalidate();
    }

    /**
     * Expects rectangles in view coordinates, as a selection gesture produces them. They are
     * mapped in place through the inverse of matrix, so the caller's Rect objects change. Each
     * rectangle becomes a circle as wide as it is, and every selectable node is deselected first,
     * then selected again only if its shape meets the union of those circles.
     */
    public void selectNodesIn(List<Rect> selectedRects) {
        Path selectionPath = new Path();

        // Region.setPath clips to this rectangle, so any part of the selection or of a node
        // outside it is ignored by the tests below.
        Region region = new Region(0, 0, 9999, 9999);
        Region nodeRegion = new Region();
        Region selectionRegion = new Region();

        transformRects(selectedRects);

        for (Rect rect : selectedRects) {
            selectionPath.addCircle(rect.centerX(), rect.centerY(), rect.width() / 2, Path.Direction.CW);
        }

        // Built before the loop because the loop reuses selectionPath as the output of getFillPath
        // for each node.
        selectionRegion.setPath(selectionPath, region);

        for (ImageRecognizerResult.NodeExt node : selectableNodes) {
            node.setSelected(false);
            ImageRecognizerResult.PolyCoefs poly = node.getPolyCoefs();
            if (poly != null) {
                // getFillPath turns the node's centre curve into the outline of a stroke two radii
                // wide, so the test covers the whole text band and not just its centre line.
                strokePaint.setStrokeWidth(getStrokeWidth(poly, scaleMatrix));
                strokePaint.getFillPath(getNodePath(node, poly, scaleMatrix), selectionPath);
                nodeRegion.setPath(selectionPath, region);
                // op returns true when the intersection is not empty.
                if (nodeRegion.op(selectionRegion, Region.Op.INTERSECT)) {
                    node.setSelected(true);
                }
            } else {
                // Nodes without a curve are tested as boxes against the square rectangles, not
                // against the circles.
                Rect nodeRect = getNodeRect(node, scaleMatrix);
                for (Rect rect : selectedRects) {
                    if (Rect.intersects(rect, nodeRect)) {
                        node.setSelected(true);
                        break;
                    }
                }
            }
        }

        invalidate();
    }

    @Override
    public void destroy() {
        recycleBitmap();
    }

    public List<ImageRecognizerResult.NodeExt> getSelectedNodes() {
        List<ImageRecognizerResult.NodeExt> res = new ArrayList<>();
        for (ImageRecognizerResult.NodeExt node : selectableNodes) {
            if (node.isSelected()) {
                res.add(node);
            }
        }
        return res;
    }

    public List<ImageRecognizerResult.NodeExt> getTranslatableNodes() {
        return Lists.copyOf(translatableNodes);
    }

    /**
     * Every redraw starts from a cleared bitmap, so nothing drawn before a change stays on screen.
     */
    @Override
    public void invalidate() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }

        // draw on bitmap
        this.canvas.save();
        this.canvas.concat(resultMatrix);
        this.canvas.concat(matrix);
        if (selectable) {
            for (ImageRecognizerResult.NodeExt node : selectableNodes) {
                drawNode(this.canvas, node, node.isSelected() ? selectionPaint : nodePaint, scaleMatrix);
            }
        } else if (!translatableNodes.isEmpty()) {
            canvas.drawPaint(textBgPaint);
            for (ImageRecognizerResult.NodeExt node : translatableNodes) {
                drawNodeText(this.canvas, node, textPaint, scaleMatrix);
            }
        }
        this.canvas.restore();

        // draw bitmap on canvas
        canvas.drawBitmap(bitmap, resultInverseMatrix, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w <= 0 || h <= 0) {
            return;
        }

        // The bitmap is reused while the size stays the same; a zero width or height keeps the old
        // one.
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            recycleBitmap();
            bitmap = DrawUtils.createBitmap(w, h);
            canvas.setBitmap(bitmap);
        }
    }

    protected void recycleBitmap() {
        // The canvas is detached first so it never holds a recycled bitmap.
        canvas.setBitmap(null);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /**
     * Changes each Rect in place through inverseMatrix, mapping view coordinates into node space.
     */
    protected void transformRects(List<Rect> rects) {
        for (Rect rect : rects) {
            transformRect(rect, inverseMatrix);
        }
    }

    protected void initPaints() {
        nodePaint.setStyle(Paint.Style.FILL);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        strokePaint.setStyle(Paint.Style.STROKE);
        textBgPaint.setStyle(Paint.Style.FILL);

        selectionPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the given paint's style on every call, stroke for curved nodes and fill for box nodes,
     * so a single paint can serve both kinds.
     */
    protected static void drawNode(Canvas canvas, ImageRecognizerResult.NodeExt node,
                                   Paint paint, Matrix matrix) {
        ImageRecognizerResult.PolyCoefs poly = node.getPolyCoefs();
        if (poly != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(getStrokeWidth(poly, matrix));
            canvas.drawPath(getNodePath(node, poly, matrix), paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getNodeRect(node, matrix), paint);
        }
    }

    protected static void drawNodeText(Canvas canvas, ImageRecognizerResult.NodeExt node,
                                       Paint paint, Matrix matrix) {
        String text = node.getText();
        if (StringUtils.isEmpty(text)) {
            return;
        }

        Rect nodeRect = getNodeRect(node, matrix);
        // Boxes narrower or shorter than 4 pixels after scaling get no text.
        if (nodeRect.width() < 4 || nodeRect.height() < 4) {
            return;
        }

        // The fitted size is stored on the node, so the search runs once per node and later draws
        // reuse the stored size.
        int textSize = node.getTextSize();
        if (textSize > 0) {
            paint.setTextSize(textSize);
        } else {
            fitTextSize(paint, nodeRect, text);
            node.setTextSize((int) paint.getTextSize());
        }

        // Offset from the centre line to the baseline that centres the glyph height on it. With
        // ascent -30 and descent 10 it is (10 + 30) / 2 - 10 = 10, which puts the top 20 above the
        // centre line and the bottom 20 below it.
        float textBaseline = paint.descent();
        float textStart = (textBaseline - paint.ascent()) / 2 - textBaseline;

        ImageRecognizerResult.PolyCoefs poly = node.getPolyCoefs();
        if (poly != null) {
            Path nodePath = getNodePath(node, poly, matrix);
            // The curve runs along the middle of the text line, so the vertical offset moves the
            // baseline below it.
            canvas.drawTextOnPath(text, nodePath, 0, textStart, paint);
        } else {
            canvas.drawText(text, nodeRect.centerX(), nodeRect.centerY() + textStart, paint);
        }
    }

    /**
     * Maps the rectangle and replaces it with the rounded bounding box of the result, so a
     * rotation enlarges the box.
     */
    protected static void transformRect(Rect rect, Matrix matrix) {
        tempRectF.set(rect);
        matrix.mapRect(tempRectF);
        tempRectF.round(rect);
    }

    protected static Rect getNodeRect(ImageRecognizerResult.NodeExt node, Matrix matrix) {
        int x = node.getX();
        int y = node.getY();
        int width = node.getWidth();
        int height = node.getHeight();
        // The node fields give a top-left corner and a size before scaling.
        Rect rect = new Rect(x, y, x + width, y + height);
        transformRect(rect, matrix);
        return rect;
    }

    // Binary search for the text size that fits the rect
    protected static void fitTextSize(Paint paint, Rect rect, String text) {
        int textLength = text.length();
        int targetWidth = rect.width();
        int targetHeight = rect.height();

        // Sizes from 4 to 72 are tried. Each step keeps the half in which the midpoint fits both
        // width and height: the first try is 38, then 55 if 38 fits or 20 if it does not.
        int minTextSize = 4;
        int maxTextSize = 72;

        int textSize = 0;

        while (minTextSize <= maxTextSize) {
            textSize = (maxTextSize + minTextSize) / 2;
            paint.setTextSize(textSize);

            // Measures tight glyph bounds, not advance width, so the height test depends on the
            // actual characters.
            paint.getTextBounds(text, 0, textLength, tempRect);
            int width = tempRect.width();
            int height = tempRect.height();

            if (width <= targetWidth && height <= targetHeight) {
                // fits, check next size
                minTextSize = textSize + 1;
            } else {
                // doesn't fit, check previous size
                maxTextSize = textSize - 1;
            }
        }

        paint.setTextSize(textSize - 1);
    }

    /**
     * Samples 11 evenly spaced points along the node's main axis over its full length and takes
     * the other coordinate from the polynomial. For a horizontal node at x 100 with width 50, the
     * samples are at x 100, 105 and so on up to 150. The polyline is built in raw coordinates and
     * then mapped by matrix.
     */
    protected static Path getNodePath(ImageRecognizerResult.NodeExt node, ImageRecognizerResult.PolyCoefs poly,
                                      Matrix matrix) {
        Path path = new Path();

        int fx;
        int lx;

        if (poly.isHorizontal()) {
            fx = node.getX();
            lx = node.getWidth();
        } else {
            fx = node.getY();
            lx = node.getHeight();
        }

        float padding = lx / 10f;

        for (int i = 0; i <= 10; i++) {
            float a = fx + i * padding;
            float b = evaluatePoly(a, poly);
            float x = poly.isHorizontal() ? a : b;
            float y = poly.isHorizontal() ? b : a;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }

        path.transform(matrix);

        return path;
    }

    /**
     * The radius is scaled and doubled into a full stroke width; with scale 0.5 and radius 10 the
     * width is 10.
     */
    protected static float getStrokeWidth(ImageRecognizerResult.PolyCoefs poly,
                                          Matrix matrix) {
        return matrix.mapRadius(poly.getRadius()) * 2;
    }

    /**
     * Cubic in x with the node's four coefficients, computed in float.
     */
    protected static float evaluatePoly(float x, ImageRecognizerResult.PolyCoefs poly) {
        return poly.getCubic() * (float) Math.pow(x, 3)
                + poly.getQuadratic() * (float) Math.pow(x, 2)
                + poly.getLinear() * x
                + poly.getConstant();
    }

}
