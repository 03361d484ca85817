package unnamed;

import android.graphics.Bitmap;

import ru.yandex.dict.mt.libs.mobile.android.MTMobileNativeImageJNI;
import ru.yandex.dict.mt.libs.mobile.android.TRGBImage;

/**
 * Turns the images handed to recognition into the engine's native images.
 */
public final class ImageConverter {

    /**
     * A native image of the bitmap's pixels as RGBA, with the bitmap's size (RotateOrParseTask,
     * for a request that carries a bitmap rather than a native image).
     */
    public static NativeImage fromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            rgba[i * 4] = (byte) (color >> 16);
            rgba[i * 4 + 1] = (byte) (color >> 8);
            rgba[i * 4 + 2] = (byte) color;
            rgba[i * 4 + 3] = (byte) (color >>> 24);
        }
        TRGBImage image = new TRGBImage();
        image.nativePointer = MTMobileNativeImageJNI.new_TRGBImage(rgba, width, height);
        image.owned = true;
        return new ImageDataSource(image, width, height);
    }
}
