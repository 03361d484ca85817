/*
 * A zoomable layout that inflates a tracking view and turns touch input into gestures. Double taps
 * zoom in or reset the zoom, and confirmed single taps go to one optional listener with their view
 * coordinates. Each zoom change is applied to the tracking view's matrix and is also reported to
 * the listener. The listener may be null, and each notify method reads the field once into a local
 * before checking it.
 */
package ru.yandex.translate.core.ocr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import ru.yandex.mt.ui.MtUiZoomableLayout;
import ru.yandex.translate.R;

import unnamed.ListenableContainer;
import unnamed.TrackingView;

public final class RealtimeOcrContainer extends MtUiZoomableLayout implements ListenableContainer<OcrResultListener> {

    private final TrackingView trackingView;
    private OcrResultListener listener;

    private final GestureDetector touchHandler;

    // Double tap zooms in around the tap point, or resets the zoom when already zoomed in.
    private void toggleZoom(MotionEvent event) {
        if (isZoomed()) {
            resetZoom();
        } else {
            // Passes scale 2.0 with the tap's view coordinates as the focus point.
            zoomTo(2.0F, event.getX(), event.getY());
        }
    }

    private void notifyTap(MotionEvent event) {
        OcrResultListener listener = this.listener;

        if (listener != null) {
            listener.onTap(event.getX(), event.getY());
        }
    }

    /**
     * Field initializers run after super() and before the rest of the constructor, so this
     * listener already exists when the detector is built.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            toggleZoom(e);

            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            notifyTap(e);

            return true;
        }
    };

    @Override
    protected void applyZoomToTrackingView() {
        trackingView.setZoomMatrix(transformMatrix);
    }

    @Override
    public void setListener(OcrResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void notifyTransformChanged() {
        OcrResultListener listener = this.listener;

        if (listener != null) {
            listener.onTransformChange(transformMatrix);
        }
    }

    @Override
    protected void notifyTransformFinished() {
        OcrResultListener listener = this.listener;

        if (listener != null) {
            listener.onTransformFinished();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes through the detector; returning its result tells Android whether
        // this view keeps receiving the rest of the gesture.
        return touchHandler.onTouchEvent(event);
    }

    public RealtimeOcrContainer(Context context) {
        this(context, null);
    }

    public RealtimeOcrContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealtimeOcrContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchHandler = new GestureDetector(context, gestureListener);
        // Inflating into this container must come before the lookup below, which finds the
        // tracking view among the inflated children.
        View.inflate(context, R.layout.mt_ui_results_ocr_real_time, this);
        View findViewById = findViewById(R.id.ocr_tracking_view);
        trackingView = (TrackingView) findViewById;
    }

    private final static class Companion {
        private Companion() {
        }
    }

    static {
        final Companion companion = new Companion();
    }

}
