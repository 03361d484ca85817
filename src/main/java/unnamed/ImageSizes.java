package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import coil.size.Dimension;

/**
 * Image size helpers: a target dimension in pixels, and the bitmap configs a drawn bitmap may have.
 */
public final class ImageSizes {
    /** The configs a bitmap drawn from a drawable may have; hardware bitmaps only from API 26. */
    public static final Bitmap.Config[] supportedConfigs = Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private ImageSizes() {
    }

    /**
     * A dimension in pixels. An undefined one is the smallest int when filling (scaleMode 0) and
     * the largest when fitting, so it never limits the scale.
     */
    public static int toPx(Dimension dimension, int scaleMode) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scaleMode == 0 ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    /**
     * The pixel size of the image at uri, read from its header without decoding it; null when it
     * cannot be opened or is not an image.
     */
    public static android.util.Size readSize(android.content.Context context, android.net.Uri uri) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (java.io.InputStream input = context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return null;
            }
            android.graphics.BitmapFactory.decodeStream(input, null, options);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        return new android.util.Size(options.outWidth, options.outHeight);
    }
}
