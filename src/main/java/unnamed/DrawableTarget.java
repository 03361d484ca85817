package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One requester of a loaded image: the drawable, once loaded, goes to its callback (TaggedRunnable's
 * default branch delivers a batch this way; DispatchAdapter.applyBitmap hands over a single bitmap
 * as a drawable, null included).
 */
public final class DrawableTarget {
    public final DrawableCallback callback;

    public DrawableTarget(DrawableCallback callback) {
        this.callback = callback;
    }

    public final void onDrawableLoaded(Drawable drawable) {
        this.callback.onDrawableReady(drawable);
    }
}
