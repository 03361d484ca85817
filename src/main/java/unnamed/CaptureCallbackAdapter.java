/*
 * Passes camera2 capture outcomes to two Kotlin function objects. A completed capture hands its
 * TotalCaptureResult to the one-argument action, and a failed capture calls the no-argument
 * action. Session, request and failure details are dropped, so callers learn only the result or
 * that a failure happened.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final Function0 failureAction;
    public final Function1 completionAction;

    @Override
    public final void onCaptureCompleted(
         CameraCaptureSession session,
         CaptureRequest request,
         TotalCaptureResult result
    ) {
        // The result reaches the Function1 as an untyped Object.
        this.completionAction.invoke(result);
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.failureAction.invoke();
    }

    /**
     * Neither action is checked here; a null one throws only when its callback fires.
     */
    public CaptureCallbackAdapter(Function0 failureAction, Function1 completionAction) {
        this.failureAction = failureAction;
        this.completionAction = completionAction;
    }
}
