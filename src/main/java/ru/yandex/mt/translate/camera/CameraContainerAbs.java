/*
 * A zoomable camera container that turns touch gestures into camera listener callbacks. Touches go
 * to a GestureDetector, whose inner listener sends confirmed single taps to the listener as focus
 * points and sends double taps to the layout's own zoom methods. Pinch start and end from the
 * layout pass through onScaleBegin and onScaleEnd, which hand the current transformMatrix to the
 * listener. The listener is optional, and every callback is dropped while it is null.
 */
package ru.yandex.mt.translate.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import ru.yandex.mt.ui.MtUiZoomableLayout;

import unnamed.Listenable;

public abstract class CameraContainerAbs extends MtUiZoomableLayout
        implements Listenable<CameraViewListener> {

    /**
     * Field initializers run before the constructor body, so this already exists when the
     * constructor builds the detector around it.
     */
    private final GestureListener gestureListener = new GestureListener();
    private final GestureDetector gestureDetector;

    private CameraViewListener listener;
    
    @CallSuper
    @Override
    protected void onScaleBegin() {
        if (listener != null) {
            listener.onZoomStarted(transformMatrix);
        }
    }
    
    @CallSuper
    @Override
    protected void onScaleEnd() {
        if (listener != null) {
            listener.setZoomMatrix(transformMatrix);
        }
    }
    
    @CallSuper
    @Override
    protected void onScrollEnd() {
        if (listener != null) {
            listener.stop();
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Events go only to the detector and super.onTouchEvent is never called, so the result is
        // just whether the detector reports the event as handled.
        return gestureDetector.onTouchEvent(event);
    }
    
    @Override
    public void setListener(CameraViewListener listener) {
        this.listener = listener;
    }

    public CameraContainerAbs(Context context) {
        this(context, null, 0);
    }

    public CameraContainerAbs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraContainerAbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.gestureDetector = new GestureDetector(context, gestureListener);
    }

    // Double tap toggles between the default scale and a 2x zoom at the tap point
    private void handleDoubleTap(MotionEvent event) {
        if (isZoomed()) {
            resetZoom();
        } else {
            zoomTo(2.0F, event.getX(), event.getY());
        }
    }

    private void handleSingleTap(MotionEvent event) {
        if (listener != null) {
            listener.focusAt(event.getX(), event.getY());
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            handleDoubleTap(e);
            return true;
        }

        /**
         * This fires only after the double-tap timeout passes without a second tap, so a double
         * tap zooms without also sending a focus request.
         */
        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            handleSingleTap(e);
            return true;
        }

    }

    /**
     * The layout's gesture start is the pinch start here.
     */
    // GUESS: the built layout reports pinch and pan as one gesture and has no drag end of its
    // own, so onScrollEnd is left to callers that know one
    @Override
    protected void onZoomStart() {
        // Going through onScaleBegin keeps subclass overrides of it, which must call super, on the
        // same path as a pinch start.
        onScaleBegin();
    }

    @Override
    protected void onZoomEnd() {
        onScaleEnd();
    }

    private static final class Companion {
    }

    static {
        new Companion();
    }

}
