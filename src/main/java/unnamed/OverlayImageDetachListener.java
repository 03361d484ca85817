package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Watches the image that SharedHelpers lays over a view's place in the overlay: once the image
 * detaches, it stops watching and clears the view's image change callback. Nothing happens on
 * attach. KindedAttachListener's kind 5 in the first commit.
 */
public final class OverlayImageDetachListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final Object payload;

    public OverlayImageDetachListener(View image, Object view) {
        this.target = image;
        this.payload = view;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
                ((ImageView) this.target).removeOnAttachStateChangeListener(this);
                SharedHelpers.applyImageChangeCallback((View) this.payload, null);
    }
}
