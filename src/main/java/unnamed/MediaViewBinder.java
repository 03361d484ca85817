/*
 * Fills a customizable ad media view with a fresh center-cropped ImageView. It wraps that view,
 * the given registration and an image target built from the cache and the stored renderer into a
 * MediaViewBinding.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.monetization.ads.nativeads.CustomizableMediaView;

public final class MediaViewBinder {
    public final PreloadRequest mediaRenderer;

    public MediaViewBinder(PreloadRequest preloadRequest) {
        this.mediaRenderer = preloadRequest;
    }

    public MediaViewBinding bind(CustomizableMediaView customizableMediaView, ScaledBitmapCache scaledBitmapCache, MediaRegistration textSelectionHandler) {
        Context context = customizableMediaView.getContext();
        ImageView imageView = new ImageView(context);
        // Existing children are cleared only when feature 6 is off. With it on, the new image view
        // is added on top of them.
        if (!AppUtils.isFeatureEnabled(customizableMediaView.getContext(), 6)) {
            customizableMediaView.removeAllViews();
        }
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        customizableMediaView.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        return new MediaViewBinding(customizableMediaView, textSelectionHandler, new ImageTargetAdapter(new ImageViewTarget(imageView, scaledBitmapCache, this.mediaRenderer)));
    }
}
