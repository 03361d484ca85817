// Stand-in for the native image library's JNI calls (MTMobileNativeImageJNI, a native library that does not ship
// and that no registry serves): the RGB image is kept in Java, as RGBA bytes with its size, under a handle.
package ru.yandex.dict.mt.libs.mobile.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * JNI calls on the native RGB image.
 */
public abstract class MTMobileNativeImageJNI {
    private static final Map<Long, int[]> SIZES = new ConcurrentHashMap<>();
    private static final Map<Long, byte[]> PIXELS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /**
     * Copies the pixels as RGBA, four bytes per pixel, into the given array.
     */
    public static final void TRGBImage_GetColorRgbaData(long jarg1, TRGBImage jarg1_, byte[] jarg2) {
        byte[] rgba = PIXELS.get(jarg1);
        System.arraycopy(rgba, 0, jarg2, 0, Math.min(rgba.length, jarg2.length));
    }

    /**
     * Rotates the image in place, clockwise by the angle in degrees (a multiple of 90); 90 and 270 swap its sides.
     */
    public static final void TRGBImage_Rotate(long jarg1, TRGBImage jarg1_, int jarg2) {
        int turns = ((jarg2 / 90) % 4 + 4) % 4;
        for (int turn = 0; turn < turns; turn++) {
            int[] size = SIZES.get(jarg1);
            int width = size[0];
            int height = size[1];
            byte[] from = PIXELS.get(jarg1);
            byte[] to = new byte[from.length];
            // The pixel at (x, y) goes to (height - 1 - y, x) of the turned image, which is height wide.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    System.arraycopy(from, (y * width + x) * 4, to, (x * height + height - 1 - y) * 4, 4);
                }
            }
            PIXELS.put(jarg1, to);
            SIZES.put(jarg1, new int[] {height, width});
        }
    }

    public static final void delete_TRGBImage(long jarg1) {
        PIXELS.remove(jarg1);
        SIZES.remove(jarg1);
    }

    /**
     * Makes a native image from RGBA pixels, four bytes per pixel, row by row (the reverse of
     * TRGBImage_GetColorRgbaData).
     */
    public static final long new_TRGBImage(byte[] jarg1, int jarg2, int jarg3) {
        long handle = NEXT.getAndIncrement();
        PIXELS.put(handle, jarg1.clone());
        SIZES.put(handle, new int[] {jarg2, jarg3});
        return handle;
    }
}
