package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Split off DispatchRunnable4: its types 27 and 28, the end and start actions of an ad image's
 * fade-in (DispatchTask3 case 24 builds both; nothing else in the start builds DispatchRunnable4).
 * 28 shows the bitmap as the overlay's background; 27 hides the placeholder and shows the content.
 */
public final class FadeInStep implements Runnable {
    public final byte type;
    public final Object payload;
    public final Object target;

    public FadeInStep(byte type, Object payload, Object target, boolean flag) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
        case 27:
            ((PlaceholderHolder) this.payload).placeholder.setVisibility(4);
            ((ImageOverlayView) this.target).contentView.setVisibility(0);
            return;
        case 28:
            {
                View overlay = (View) this.payload;
                Resources resources = overlay.getResources();
                overlay.setBackground(new BitmapDrawable(resources, (Bitmap) this.target));
                overlay.setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
