/*
 * Stores a loaded image into an ImageDrawable in whichever of three forms it arrives: bitmap,
 * drawable or picture. Each direct store sets one form, clears the other two, marks the drawable
 * loaded and invalidates it so it redraws. Bitmaps with filters instead go through
 * GlanceUiUtils.applyScaledTransforms with a BitmapTransform aimed at the same drawable. Pictures
 * that need alpha or filters are rasterized and sent down the bitmap path.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;

import java.util.Collection;
import java.util.List;

public final class DrawableLoadCallback extends BaseLoadCallback {
    public final DivContext context;
    public final ImageDrawable drawable;
    public final ImageData params;
    public final float scale;
    public final View view;

    public DrawableLoadCallback(DivContext context, ImageData params, ImageDrawable drawable, View view, float scale) {
        super(context);
        this.context = context;
        this.params = params;
        this.drawable = drawable;
        this.view = view;
        this.scale = scale;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, ImageLoadSource source) {
        ImageData imageData = this.params;
        Collection<Filter3> collection = imageData.filters;
        ImageDrawable imageDrawable = this.drawable;
        // A null or empty filter list means the bitmap can be shown as it is.
        if (collection == null || collection.isEmpty()) {
            imageDrawable.bitmap = bitmap;
            imageDrawable.picture = null;
            imageDrawable.drawable = null;
            imageDrawable.loaded = true;
            imageDrawable.invalidateSelf();
            return;
        }
        ScaleMode scaleMode = imageData.scale;
        List<Filter3> list = imageData.filters;
        // The transform carries the target drawable, the source bitmap and this callback's scale
        // into the filter pipeline.
        BitmapTransform bitmapTransform = new BitmapTransform(imageDrawable, bitmap, this.scale);
        GlanceUiUtils.applyScaledTransforms(this.context, scaleMode, bitmapTransform, bitmap, this.view, list);
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable, ImageLoadSource source) {
        ImageDrawable imageDrawable = this.drawable;
        imageDrawable.drawable = drawable;
        imageDrawable.bitmap = null;
        imageDrawable.picture = null;
        imageDrawable.loaded = true;
        imageDrawable.invalidateSelf();
    }

    @Override
    public final void onPictureLoaded(PictureDrawable pictureDrawable, ImageLoadSource source) {
        ImageData imageData = this.params;
        // The comparison is exact. An alpha of 0.5 with no filters skips this branch and is
        // rasterized below, then lands in onBitmapLoaded's no-filter path as a plain bitmap.
        if (imageData.alpha == 1.0d) {
            Collection<Filter3> collection = imageData.filters;
            if (collection == null || collection.isEmpty()) {
                Picture picture = pictureDrawable.getPicture();
                ImageDrawable imageDrawable = this.drawable;
                imageDrawable.picture = picture;
                imageDrawable.bitmap = null;
                imageDrawable.drawable = null;
                imageDrawable.loaded = true;
                imageDrawable.invalidateSelf();
                return;
            }
        }
        onBitmapLoaded(HelpersKt.drawableToBitmap$default(pictureDrawable, 0, 0, 7), source);
    }
}
