/*
 * Stacks an image, an OCR result overlay and a selection overlay inside a zoomable container and
 * keeps their coordinate mappings in step. updateMatrices, run after each layout and each
 * orientation or image change, fits the rotated image into the view and gives the result overlay a
 * matching mapping; the inherited transformMatrix is handed to the overlays when a transform
 * finishes or is reset. Rectangles drawn in the selection overlay come back through
 * onSelectionChanged, are matched to nodes by the result overlay, and are reported to the
 * ResultListener along with clicks on the results.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.mt.ocr.JsonYandexOcrRecognition.NodeExt;
import ru.yandex.translate.R;

public class OcrImageLayout extends ZoomableLayout
        implements View.OnClickListener, Destroyable, SelectionView.SelectionListener {

    /**
     * Rotation in degrees, applied about the view centre; imageWidth and imageHeight are the
     * unrotated bitmap size, 0 when there is no bitmap.
     */
    protected int orientation;
    protected int imageWidth;
    protected int imageHeight;
    /**
     * Colours and stroke width read from XML in readAttributes, which the constructor runs before
     * building the child views that take them.
     */
    protected int selectionColor;
    protected int selectionStrokeWidth;
    protected int translatedTextColor;
    protected int resultTextColor;
    protected int resultBackgroundColor;

    protected ResultListener resultListener;

    protected final ImageView imageView;
    protected final OcrResultView resultView;
    protected final Matrix imageMatrix;
    protected final Matrix resultMatrix;
    protected final SelectionView selectionView;

    public OcrImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

        imageView = new ImageView(context);
        // The MATRIX scale type makes the image view draw through the imageMatrix set in
        // updateMatrices.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        resultView = new OcrResultView(context, resultBackgroundColor, resultTextColor, translatedTextColor, selectionColor);
        resultView.setOnClickListener(this);

        imageMatrix = new Matrix();
        resultMatrix = new Matrix();

        selectionView = new SelectionView(context, selectionColor, selectionStrokeWidth);
        selectionView.setSelectionListener(this);

        // Views are added in this order, so the image is drawn lowest and the selection overlay on
        // top.
        addView(imageView);
        addView(resultView);
        addView(selectionView);
    }

    @Override
    public void onClick(View v) {
        if (resultListener != null) {
            resultListener.onResultClicked();
        }
    }

    @Override
    public void destroy() {
        // Clearing the image first resets the sizes and orientation; the listeners are then
        // detached from both overlays.
        setImage(null);
        resultView.destroy();
        resultView.setOnClickListener(null);

        selectionView.destroy();
        selectionView.setSelectionListener(null);
    }

    /**
     * Sizes are stored before setOrientation(0) so the matrices are recomputed for the new bitmap;
     * a new image always starts unrotated.
     */
    public void setImage(Bitmap bitmap) {
        imageWidth = bitmap == null ? 0 : bitmap.getWidth();
        imageHeight = bitmap == null ? 0 : bitmap.getHeight();

        setOrientation(0);
        imageView.setImageBitmap(bitmap);
    }

    public void clearSelectionAndNodes() {
        clearSelection();
        setSelectableNodes(null);
        setTranslatableNodes(null);
    }

    /**
     * Both selections are cleared before the mode changes, so no old selection outlives a switch.
     */
    public void setSelectable(boolean selectable) {
        clearSelection();
        clearResultSelection();

        resultView.setSelectable(selectable);
        selectionView.setEnabled(selectable);
    }

    public void clearSelection() {
        selectionView.clearSelection();
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        updateMatrices();
    }

    public void clearResultSelection() {
        resultView.clearSelection();
    }

    @Override
    public void resetTransform() {
        super.resetTransform();
        // After a reset the result overlay drops its extra transform while the selection overlay
        // takes the inherited transformMatrix.
        resultView.setResultMatrix(null);
        selectionView.setTransformMatrix(transformMatrix);
    }

    public void setScaleFactor(float factor) {
        resultView.setScaleFactor(factor);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setTengwarTypeface(boolean enabled) {
        resultView.setTengwarTypeface(enabled);
    }

    public void setSelectableNodes(List<NodeExt> nodes) {
        resultView.setSelectableNodes(nodes);
    }

    public void setTranslatableNodes(List<NodeExt> nodes) {
        resultView.setTranslatableNodes(nodes);
    }

    @Override
    public void onSelectionChanged(List<Rect> rects) {
        // The value passed on is the number of rectangles, not the number of matched nodes.
        int count = rects.size();
        resultView.selectNodesInRects(rects);
        if (resultListener != null) {
            resultListener.onSelectionChanged(count, resultView.getSelectedNodes());
        }
    }

    public Bitmap getBitmap() {
        Drawable drawable = imageView.getDrawable();
        // Null when no image is set or the drawable is not a BitmapDrawable.
        return drawable == null
                ? null
                : drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    public boolean hasSelectedNodes() {
        List<NodeExt> selectedNodes = resultView.getSelectedNodes();
        return selectedNodes != null && !selectedNodes.isEmpty();
    }

    public List<NodeExt> getResultNodes() {
        return resultView.getTranslatableNodes();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrices();
    }

    /**
     * Attribute indices follow the order of the OcrImageLayout styleable; missing colours and
     * widths default to 0.
     */
    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OcrImageLayout);
        try {
            resultBackgroundColor = attributes.getColor(0, 0);
            resultTextColor = attributes.getColor(4, 0);
            translatedTextColor = attributes.getColor(3, 0);
            selectionColor = attributes.getColor(1, 0);
            selectionStrokeWidth = attributes.getDimensionPixelSize(2, 0);
        } finally {
            attributes.recycle();
        }
    }

    protected void updateMatrices() {
        // For multiples of 180 degrees the image keeps its proportions; otherwise its width and
        // height are swapped for fitting.
        boolean isVertical = (orientation % 180 == 0);
        RectF viewRect = new RectF(0, 0, getWidth(), getHeight());
        RectF rotatedRect = new RectF(0, 0, isVertical ? imageWidth : imageHeight, isVertical ? imageHeight : imageWidth);

        // Scale that fits the rotated image inside the view: for a 1000 × 500 view and a 2000 ×
        // 1000 image at 90 degrees the rotated size is 1000 × 2000, so scale is min(1, 0.25) =
        // 0.25.
        float scale = Math.min(viewRect.width() / rotatedRect.width(), viewRect.height() / rotatedRect.height());

        imageMatrix.reset();
        imageMatrix.setScale(scale, scale);
        // Centres the unrotated scaled image, then turns it about the view centre; in the example
        // the 500 × 250 scaled image is offset by (250, 125) and rotated to fill a 250 × 500 area
        // in the middle.
        imageMatrix.postTranslate(
                Math.round(0.5f * (viewRect.width() - scale * imageWidth)),
                Math.round(0.5f * (viewRect.height() - scale * imageHeight)));
        imageMatrix.postRotate(orientation, viewRect.centerX(), viewRect.centerY());
        imageView.setImageMatrix(imageMatrix);

        resultMatrix.reset();
        // Maps a rectangle of the rotated image's size onto the view with the same centred fit and
        // scale, without rotation.
        resultMatrix.setRectToRect(rotatedRect, viewRect, Matrix.ScaleToFit.CENTER);
        resultView.setMatrix(resultMatrix);
    }

    @Override
    protected void onTransformStarted() {
        // While a transform runs the result overlay drops its transform matrix; both overlays get
        // the final transformMatrix when it ends.
        resultView.setResultMatrix(null);
    }

    @Override
    protected void onTransformFinished() {
        resultView.setResultMatrix(transformMatrix);
        selectionView.setTransformMatrix(transformMatrix);
    }

    public interface ResultListener {
        void onSelectionChanged(int mode, List<NodeExt> selectedNodes);

        void onResultClicked();
    }
}
