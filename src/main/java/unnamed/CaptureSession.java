package unnamed;

import android.content.Context;
import android.media.projection.MediaProjection;

/**
 * One run of the screen capture service (MediaProjectionForegroundService.captureSession, from the
 * screen translation providers): the consent the user gave, the context the projection is asked
 * from, and the projection made from that consent once capture starts. SuspendStateMachine.kt's
 * capture flow (kind 3) reads these as its ProjectionSession (permissionResult's intent, context,
 * mediaProjection). CameraAction's CaptureSession (a camera session of another version) is
 * another class.
 */
public final class CaptureSession {
    public final Context context;
    /** The consent of the system's capture request; its result intent makes the projection. */
    public final PermissionStore permissionResult;
    /** Null until capture starts. */
    public MediaProjection mediaProjection;

    public CaptureSession(Context context, PermissionStore permissionResult) {
        this.context = context;
        this.permissionResult = permissionResult;
    }
}
