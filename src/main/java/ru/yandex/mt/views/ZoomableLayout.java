package ru.yandex.mt.views;

import android.content.Context;
import android.util.AttributeSet;

import ru.yandex.mt.ui.MtUiZoomableLayout;

/**
 * Pinch-zoomable frame whose subclasses hear of each transform step, of the matrix a zoom settles
 * on, and of the end of a zoom. The current transform is transformMatrix.
 */
// GUESS: the zoom gesture is MtUiZoomableLayout's; its steps are the transform updates and its end
// is both the settled matrix and the end of the zoom.
public class ZoomableLayout extends MtUiZoomableLayout {

    public ZoomableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Goes back to scale 1 with no translation.
     */
    public void resetScale() {
        resetZoom();
    }

    @Override
    protected void onZoomStart() {
    }

    @Override
    protected void onZoomEnd() {
        notifyMatrixChanged();
        notifyZoomEnded();
    }

    @Override
    protected void onTransformChanged() {
        notifyTransformUpdated();
    }

    /**
     * A zoomTo has settled on its matrix.
     */
    @Override
    protected void notifyTransformFinished() {
        notifyMatrixChanged();
    }

    /**
     * Called on each change of transformMatrix.
     */
    protected void notifyTransformUpdated() {
    }

    /**
     * Called when transformMatrix has settled after a zoom.
     */
    protected void notifyMatrixChanged() {
    }

    /**
     * Called when a zoom has ended.
     */
    protected void notifyZoomEnded() {
    }
}
