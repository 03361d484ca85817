package unnamed;

import android.net.Uri;

/**
 * The camera screen's state once an image is selected: the camera view's presenter sets it with
 * the image and how it was taken. A camera shot keeps the camera view in front while the photo
 * view recognizes it hidden, and back goes to the photo view; a picked image replaces the camera
 * with the photo view, and back goes to the camera view.
 */
public final class UriOptionsKey implements OcrState {
    public final Uri uri;
    public final boolean fromCamera;
    /**
     * Whether realtime capture was on when the image was selected.
     */
    public final boolean isCapturing;
    /**
     * Whether the bottom bar's chat was shown when the image was selected.
     */
    public final boolean chatVisible;

    public UriOptionsKey(Uri uri, boolean fromCamera, boolean isCapturing, boolean chatVisible) {
        this.uri = uri;
        this.fromCamera = fromCamera;
        this.isCapturing = isCapturing;
        this.chatVisible = chatVisible;
    }

    @Override
    public final String toString() {
        return "ImageSelected(uri=" + this.uri + ", fromCamera=" + this.fromCamera + ", isCapturing=" + this.isCapturing + ", chatVisible=" + this.chatVisible + ")";
    }
}
