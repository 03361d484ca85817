/*
 * Binds image requests to an ImageView. bind loads a bitmap asynchronously through BitmapLoader
 * and a drawable callback, and clear empties and hides the view and detaches its listeners.
 * isSameContent checks whether the shown drawable already matches the request. It looks up the
 * request's bitmap in the shared ScaledBitmapCache, falls back to a placeholder stored under the
 * url and size, and then compares that bitmap with the current drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import unnamed.adsdk.BitmapLoader;
import unnamed.adsdk.CacheKey;

public final class ImageViewTarget extends ViewTarget {
    public final BitmapLoader loader;
    public final BitmapCacheRef cacheRef;
    /**
     * Holder built with kind 23; clear reads its quaternary slot as the SmartCenterLayoutListener
     * to remove.
     */
    public final TypedHolder layoutListener;

    public ImageViewTarget(ImageView imageView, ScaledBitmapCache scaledBitmapCache, PreloadRequest preloadRequest) {
        super(imageView);
        this.loader = new BitmapLoader(imageView.getContext(), new RequestKeyer(preloadRequest), scaledBitmapCache);
        this.cacheRef = new BitmapCacheRef(scaledBitmapCache);
        this.layoutListener = new TypedHolder((byte) 23);
    }

    @Override // unnamed.ViewTarget
    public final void clear(View view) {
        ImageView imageView = (ImageView) view;
        imageView.setImageDrawable(null);
        imageView.removeOnLayoutChangeListener((SmartCenterLayoutListener) this.layoutListener.quaternary);
        // 8 is View.GONE, so the cleared view also takes no layout space.
        imageView.setVisibility(8);
        imageView.setOnClickListener(null);
        imageView.setOnTouchListener(null);
        imageView.setSelected(false);
    }

    @Override // unnamed.ViewTarget
    public final void bind(View view, Object obj) {
        ImageView imageView = (ImageView) view;
        ImageRequest imageRequest = (ImageRequest) obj;
        ImageTargetDrawableCallback callback = new ImageTargetDrawableCallback(this, imageRequest);
        // The load result arrives through the callback, which was built with this target and the
        // request.
        this.loader.load(imageRequest, callback);
    }

    @Override // unnamed.ViewTarget
    public final boolean isSameContent(View view, Object obj) {
        ImageView imageView = (ImageView) view;
        AdImage imageRequest = (AdImage) obj;
        Drawable drawable = imageView.getDrawable();
        ScaledBitmapCache scaledBitmapCache = (ScaledBitmapCache) this.cacheRef.cache;
        Bitmap load2 = scaledBitmapCache.loadBitmap(imageRequest);
        // On a cache miss the placeholder map is tried. A request without a url gets no key and
        // ends with no bitmap, so the method returns false.
        if (load2 == null) {
            scaledBitmapCache.getClass();
            CacheKey cacheKey = imageRequest.url != null ? new CacheKey(imageRequest.url, new Size2(imageRequest.width, imageRequest.height)) : null;
            if (cacheKey != null) {
                load2 = (Bitmap) scaledBitmapCache.placeholders.get(cacheKey);
            } else {
                load2 = null;
            }
        }
        boolean z = false;
        if (drawable != null && load2 != null) {
            // A BitmapDrawable gets a ModeResult built with 25 and any other drawable gets one
            // built with 14. Mode 14 compares average colours, and any other mode compares the
            // bitmaps with equals.
            ModeResult modeResult = drawable instanceof BitmapDrawable ? new ModeResult((byte) 25) : new ModeResult(new AudioCapabilities(false), new NativeAdViewBinder2(), (byte) 14);
            switch (modeResult.mode) {
                case 14: {
                    Bitmap current;
                    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                        current = ((BitmapDrawable) drawable).getBitmap();
                    } else {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // A drawable without a positive intrinsic size, such as one reporting -1,
                        // is rasterized into a 1×1 bitmap instead.
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            current = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        } else {
                            current = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        }
                        Canvas canvas = new Canvas(current);
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    }
                    // Compare the average colour of both images, reduced to a single pixel
                    int pixel = Bitmap.createScaledBitmap(current, 1, 1, true).getPixel(0, 0);
                    int pixel2 = Bitmap.createScaledBitmap(load2, 1, 1, true).getPixel(0, 0);
                    int alpha = Color.alpha(pixel);
                    int red = Color.red(pixel);
                    int green = Color.green(pixel);
                    int blue = Color.blue(pixel);
                    int alpha2 = Color.alpha(pixel2);
                    int red2 = Color.red(pixel2);
                    int green2 = Color.green(pixel2);
                    int blue2 = Color.blue(pixel2);
                    // Each channel may differ by at most 20. Alpha 255 against 240 and red 100
                    // against 115 pass, but green 100 against 130 fails and gives false.
                    if (Math.abs(alpha - alpha2) <= 20 && Math.abs(red - red2) <= 20 && Math.abs(green - green2) <= 20 && Math.abs(blue - blue2) <= 20) {
                        z = true;
                        break;
                    }
                    break;
                }
                default:
                    // This branch casts to BitmapDrawable, the drawable kind that selects it.
                    z = load2.equals(((BitmapDrawable) drawable).getBitmap());
                    break;
            }
        }
        return z;
    }
}
