package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * DispatchAdapter's kind 27 (an R8 merge): the image view target's drawable callback,
 * built by ImageViewTarget. first is the target, second the ad image being bound (AdImage, as
 * ImageViewTarget.isSameContent reads it).
 */
public final class ImageTargetDrawableCallback {
    public final Object first;
    public final Object second;

    public ImageTargetDrawableCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * A null drawable or a view that getView returns as null leaves the image unchanged.
     */
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView;
        final ImageViewTarget imageViewTarget = (ImageViewTarget) this.first;
        AdImage loadRequest = (AdImage) this.second;
        if (drawable != null && (imageView = (ImageView) imageViewTarget.getView()) != null) {
            // An image with smart-center settings is re-centred on its focus region after each
            // size change; any other image is set as it is.
            if (loadRequest.smartCenterSettings != null) {
                TypedHolder typedHolder = imageViewTarget.layoutListener;
                // The kind 1 constructor keeps only its last three arguments; the first is unused.
                SmartCenterLayoutListener smartCenterLayoutListener = new SmartCenterLayoutListener((ImageRequest) null, (LocaleHelper) typedHolder.tertiary, (AdIds) typedHolder.primary, loadRequest, drawable);
                typedHolder.quaternary = smartCenterLayoutListener;
                imageView.addOnLayoutChangeListener(smartCenterLayoutListener);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Only then is the drawable set at
                // once; for a fixed-size view, setting it is left to the layout listener.
                if (imageView.getLayoutParams().width == -1 || imageView.getLayoutParams().height == -1 || imageView.getLayoutParams().width == -2 || imageView.getLayoutParams().height == -2) {
                    imageView.setImageDrawable(drawable);
                    return;
                }
                return;
            }
            imageView.setImageDrawable(drawable);
        }
    }
}
