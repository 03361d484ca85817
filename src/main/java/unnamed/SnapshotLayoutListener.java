package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Waits for the next layout of a view that was not laid out yet. Kind 1 then stops listening and
 * captures the view into the image view (see SharedHelpers.captureViewToImage).
 */
public final class SnapshotLayoutListener implements View.OnLayoutChangeListener {
    public final ImageView imageView;
    public final View view;
    public final byte kind;

    public SnapshotLayoutListener(ImageView imageView, View view, byte kind) {
        this.imageView = imageView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        SharedHelpers.captureViewToImage(this.imageView, this.view);
    }
}
