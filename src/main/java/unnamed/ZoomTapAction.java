package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

/**
 * ActionRouter's kinds 7 and 8 (an R8 merge): ZoomGestureCallback's references to
 * ZoomableView.onDoubleTap and onSingleTap. Same constructor as ActionRouter; any other kind throws.
 */
public final class ZoomTapAction extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public ZoomTapAction(int extraArgs, Object receiver, Class<?> owner, String member, String signature, int flags, byte kind) {
        super(extraArgs, receiver, owner, member, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 7: {
                MotionEvent e = (MotionEvent) arg;
                ZoomableView r5 = (ZoomableView) this.receiver;
                float x = e.getX(), y = e.getY();
                Matrix matrix = r5.matrix;
                // Double tap: at any zoom other than 1 it resets, and at 1 it zooms to 2x around
                // the tap point.
                if (r5.scale != 1.0F) {
                    r5.resetZoom();
                } else if (Float.compare(r5.scale, 2.0F) != 0) {
                    r5.onGestureStart();
                    r5.scale = 2.0F;
                    r5.focusX = x;
                    r5.focusY = y;
                    r5.spanScale = 0.0F;
                    // Clamped to [1, maxScale]. For example, maxScale 1.5 gives 1.5, and a
                    // maxScale below 1 gives 1.
                    r5.scale = Math.max(1.0F, Math.min(r5.maxScale, 2.0F));
                    matrix.setScale(2.0F, 2.0F, x, y);
                    // Runs after setScale so the limits apply to the final matrix.
                    r5.clampMatrix(matrix);
                    r5.onMatrixChanged();
                    r5.onGestureEnd();
                    r5.postInvalidateOnAnimation();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ZoomableView r6 = (ZoomableView) this.receiver;
                MotionEvent e2 = (MotionEvent) arg;
                ZoomListener listener = r6.listener;
                if (listener != null) {
                    float x, y;
                    x = e2.getX();
                    y = e2.getY();

                    // The zoomable view's listener is the OCR view (ZoomableView casts it so too).
                    RealtimeOcrView realtimeOcr = (RealtimeOcrView) listener;
                    // Tap-to-focus only when the view is not ready for capture and the camera
                    // controller can focus.
                    if (!realtimeOcr.isReadyForCapture()) {
                        CameraView cameraView = realtimeOcr.getCameraView();
                        if (cameraView != null) {
                            CameraViewImpl impl = (CameraViewImpl) cameraView;
                            // focusPoint is a reused buffer. It first holds the tap mapped through
                            // the inverse zoom matrix into preview coordinates, then is reset to
                            // the raw tap, where the focus ring is drawn.
                            float[] point = impl.focusPoint;
                            if (impl.cameraManager instanceof FocusHandler) {
                                point[0] = x;
                                point[1] = y;
                                impl.inverseMatrix.mapPoints(point);
                                FocusHandler focusHandler = (FocusHandler) impl.cameraManager;
                                int width = impl.getWidth();
                                int height = impl.getHeight();
                                float previewX = point[0];
                                float previewY = point[1];
                                boolean focused = focusHandler.requestFocus(previewX, previewY, width, height);
                                point[0] = x;
                                point[1] = y;
                                // Only a successful focus request restarts the ring: full
                                // opacity, scale from zero and a fresh start time (drawChild
                                // grows it, then fades it out).
                                if (focused) {
                                    impl.ringAlpha = 1.0F;
                                    impl.ringScale = 0.0F;
                                    // uptimeMillis is monotonic, so wall-clock changes do not
                                    // disturb the timing.
                                    impl.lastDrawTime = SystemClock.uptimeMillis();
                                    impl.invalidate();
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ZoomTapAction kind " + this.kind + " is in ActionRouter");
        }
    }
}
