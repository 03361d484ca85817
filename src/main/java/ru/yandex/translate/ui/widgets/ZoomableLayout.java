package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import ru.yandex.mt.ui.MtUiZoomableLayout;

/**
 * Pinch-zoomable frame whose subclasses hear when a transform starts and finishes; the current
 * transform is transformMatrix.
 */
// GUESS: the zoom gesture is MtUiZoomableLayout's; its zoom start and end are the transform's.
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
    public void resetTransform() {
        resetZoom();
    }

    @Override
    protected void onZoomStart() {
        onTransformStarted();
    }

    @Override
    protected void onZoomEnd() {
        onTransformFinished();
    }

    /**
     * Called when a zoom or pan begins.
     */
    protected void onTransformStarted() {
    }

    /**
     * Called when a zoom or pan ends; transformMatrix then holds the final transform.
     */
    protected void onTransformFinished() {
    }
}
