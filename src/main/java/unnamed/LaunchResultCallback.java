package unnamed;

import android.net.Uri;

/**
 * Hands the image an OCR launcher returns to the screen's presenter: kind 0 serves the gallery
 * launcher, kind 1 the camera launcher. A null result means no image was picked.
 */
public final class LaunchResultCallback {
    public final RealtimeOcrView view;
    public final byte kind;

    public LaunchResultCallback(RealtimeOcrView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public final void onResult(Object result) {
        this.view.getPresenter().onImageSelected(this.kind != 0, (Uri) result);
    }
}
