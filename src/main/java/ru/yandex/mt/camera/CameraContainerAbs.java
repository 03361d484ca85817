/*
 * A zoomable camera container that turns touches into gestures and relays zoom and tap events to
 * one listener. Each touch goes first to a GestureDetector built in the constructor and then to
 * ZoomableLayout's own handling. A double tap toggles between the reset scale and a 2x zoom, and
 * the parent's notify hooks pass the shared transformMatrix on.
 */
package ru.yandex.mt.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import ru.yandex.mt.views.ZoomableLayout;

import unnamed.Listenable;

public abstract class CameraContainerAbs extends ZoomableLayout implements Listenable<CameraContainerListener> {

    private static final class Companion {
        private Companion() {
        }
    }

    private static final Companion companion = new Companion();
    /**
     * A null listener means events are dropped; each callback copies it to a local before the null
     * check.
     */
    private CameraContainerListener listener;

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        private void zoomOnDoubleTap(MotionEvent event) {
            if (isZoomed()) {
                resetScale();
            } else {
                // Zooms to factor 2 around the finger, so a double tap at (100, 200) scales about
                // that point.
                zoomTo(2.0F, event.getX(), event.getY());
            }
        }

        private void dispatchTap(MotionEvent event) {
            CameraContainerListener callbacks = CameraContainerAbs.this.listener;
            if (callbacks != null) {
                callbacks.onTapAt(event.getX(), event.getY());
            }
        }

        @Override
        public boolean onDown(MotionEvent event) {
            // Returning true on down keeps the detector fed with the rest of the gesture, which
            // tap detection needs.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            zoomOnDoubleTap(event);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // Fires only after a double tap is ruled out, so a double tap never also reports a
            // tap.
            dispatchTap(event);
            return true;
        }
    };

    private final GestureDetector gestureDetector;


    @Override
    protected void notifyTransformUpdated() {
        CameraContainerListener callbacks = listener;
        if (null != callbacks) {
            callbacks.onTransformUpdated(transformMatrix);
        }
    }

    @Override
    protected void notifyMatrixChanged() {
        CameraContainerListener callbacks = listener;
        if (callbacks != null) {
            callbacks.onZoomMatrixChanged(transformMatrix);
        }
    }

    @Override
    protected void notifyZoomEnded() {
        CameraContainerListener callbacks = listener;
        if (callbacks != null) {
            callbacks.onPresenterPause();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector and then to the parent's zoom handling.
        boolean handled = gestureDetector.onTouchEvent(event);
        // super runs even when the detector consumed the event, and either side handling it
        // counts.
        return super.onTouchEvent(event) || handled;
    }

    public CameraContainerAbs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraContainerAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public void setListener(CameraContainerListener listener) {
        this.listener = listener;
    }
}
