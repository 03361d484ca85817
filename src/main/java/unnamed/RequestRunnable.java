package unnamed;

/**
 * Hands a permission request's result, by its request code, to the screen that asked. Kind 1:
 * the realtime camera view, whose presenter checks the camera status again (a missing camera
 * permission is one of its states). Kind 2: the photo OCR view, which loads its image again now
 * that it may be readable.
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
            case 1:
                ((RealtimeOcrView) this.target).getPresenter().checkCameraStatus();
                return;
            case 2:
            default:
                ((PatchOwner) this.target).ocrSession.recognize(true);
                return;
        }
    }
}
