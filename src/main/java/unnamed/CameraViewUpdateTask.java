/*
 * Runnable that acts on a CameraViewImpl according to its action byte. Any value other than 0
 * saves the old camera's state, restarts the camera, starts the new handle if there is one, and
 * tells the listener about the restart.
 */
package unnamed;

import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;

public final class CameraViewUpdateTask implements Runnable {
    public final byte action;
    public final CameraViewImpl cameraView;

    public CameraViewUpdateTask(CameraViewImpl cameraView, byte action) {
        this.action = action;
        this.cameraView = cameraView;
    }

    @Override
    public final void run() {
        byte action = this.action;
        CameraViewImpl cameraView = this.cameraView;
        switch (action) {
            case 0: {
                float x = CameraViewImpl.maxPreviewSize;
                PreviewCallback listener = (PreviewCallback) cameraView.listenerRef.get();
                return;
            }
            default: {
                float x = CameraViewImpl.maxPreviewSize;
                CameraHandle camera = cameraView.camera;
                // savedState becomes 0 when there is no camera. Otherwise it takes the old
                // handle's state, which must be read before restartCamera replaces
                // cameraView.camera.
                cameraView.savedState = camera == null ? 0 : camera.state();
                cameraView.restartCamera();
                // The field is read again after restartCamera because the restart may leave it
                // null, and start is called only on a non-null handle.
                CameraHandle restarted = cameraView.camera;
                if (restarted != null) {
                    restarted.start();
                }

                CameraListener listener = (CameraViewListener) cameraView.listenerRef.get();
                // The listener reference may be empty, and in that case the callback is skipped.
                if (listener != null) {
                    listener.onRestarted();
                }

                return;
            }
        }
    }
}
