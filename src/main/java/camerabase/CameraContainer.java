package camerabase;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ZoomableView;

/**
 * Base of a camera preview container that inflates its own layout (CameraLiteContainer).
 * GUESS: zoomable like the built CameraOpenContainer, which extends ZoomableView directly.
 */
public abstract class CameraContainer extends ZoomableView {
    public CameraContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
