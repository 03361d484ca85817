package unnamed;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The action button of the realtime OCR error view for error 2, a missing camera permission
 * (RealtimeOcrPresenter.showError, kind 0): asks for the camera permission again. The activity
 * forwards the answer to the view (RequestRunnable kind 1), whose presenter checks the camera
 * status anew. GUESS: the action asks for the permission (nothing else in the tree does).
 */
public final class OcrRetryAction implements Runnable {
    /** Request code of the camera permission request; the activity forwards every code. */
    public static final int CAMERA_PERMISSION_REQUEST = 1;

    public final RealtimeOcrView view;
    public final byte kind;

    public OcrRetryAction(RealtimeOcrView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = ContextUnwrapper.unwrapActivity(this.view.getContext());
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }
}
