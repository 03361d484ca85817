package unnamed;

/**
 * Hands a permission request's result, by its request code, to the screen that asked. Kind 1:
 * the realtime camera view, whose error goes and whose presenter checks the camera status again
 * (a missing camera permission is one of its states). Kind 2: the photo OCR view, which loads its
 * image again now that it may be readable.
 */
public final class RequestRunnable implements Runnable {
    public final Object target;
    public final int requestCode;
    public final byte kind;

    public RequestRunnable(Object target, int requestCode, byte kind) {
        this.target = target;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                RealtimeOcrView view = (RealtimeOcrView) this.target;
                // GUESS: the answer first takes the camera error away and allows capture again (as a
                // recognition error's retry, RealtimeOcrView.resetRecognition, does); the status
                // check shows the error again if still refused.
                view.hideErrorView();
                view.setCapturingEnabled(true);
                view.getPresenter().checkCameraStatus();
                return;
            }
            case 2:
            default:
                ((PatchOwner) this.target).ocrSession.recognize(true);
                return;
        }
    }
}
