package unnamed;

import android.graphics.drawable.Drawable;

/** Receives a loaded drawable (a DrawableTarget's callback). */
public interface DrawableCallback {
    void onDrawableReady(Drawable drawable);
}
