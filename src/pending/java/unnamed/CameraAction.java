/*
 * Runs one of several actions on a capture session, chosen by a byte kind fixed at construction.
 * Kinds 0 and 1 return a Boolean state check. Kind 2 fails the session. Kind 3 posts a deferred
 * kind-4 action onto the session scope. Kind 4, and any other value, asks the listener's camera
 * view to run a surface command on its preview target. Every kind except 0 and 1 returns
 * NoResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class CameraAction implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final CaptureSession session;

    public CameraAction(CaptureSession session, byte kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CaptureSession session = this.session;
        // Kinds 0 and 1 compare the session state with equals against singleton state objects, and
        // the result is autoboxed into a Boolean.
        switch (kind) {
            case 0:
                return session.state.equals(ReadyState.INSTANCE);
            case 1:
                return session.state.equals(BusyState.INSTANCE);
            case 2:
                session.fail(new Exception("capture error"));
                return NoResult.INSTANCE;
            case 3:
                {
                    CameraAction action = new CameraAction(session, (byte) 4);
                    Dispatch.post(session.scope, new ThunkRunnable(action, (byte) 4));
                    return NoResult.INSTANCE;
                }
            default:
                {
                    // The listener reference, the camera view and the preview target can each be
                    // missing, and any null ends the action quietly with NoResult.
                    CameraListener listener = (CameraListener) session.listenerRef.get();
                    if (listener != null) {
                        CameraViewImpl cameraView = listener.owner.cameraView;
                        if (cameraView != null) {
                            PreviewTarget target = (PreviewTarget) cameraView.previewTargetRef.get();
                            if (target != null) {
                                cameraView.runCommand(new SurfaceCommand(target, true, (byte) 1));
                            }
                        }
                    }
                    return NoResult.INSTANCE;
                }
        }
    }
}
