package unnamed;

import android.view.View;
import android.view.ViewGroupOverlay;
import android.widget.ImageView;

/**
 * Takes down the image that SharedHelpers.createSharedElementOverlay laid over a view's place: the
 * image leaves the overlay, the view shows again (it was made INVISIBLE while the image stood in
 * for it) and its cached copy (the tag the overlay code reads first) is dropped, so the next call
 * makes a new one. The byte is the kind number the callers pass.
 */
public final class OverlayRunnable implements Runnable {
    public final View view;
    public final ViewGroupOverlay overlay;
    public final ImageView image;
    public final byte kind;

    public OverlayRunnable(View view, ViewGroupOverlay overlay, ImageView image, byte kind) {
        this.view = view;
        this.overlay = overlay;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.overlay.remove(this.image);
        this.view.setVisibility(View.VISIBLE);
        this.view.setTag(2131363039, null);
    }
}
