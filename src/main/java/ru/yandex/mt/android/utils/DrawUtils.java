package ru.yandex.mt.android.utils;

import android.graphics.Bitmap;

public class DrawUtils {

    /**
     * Returns null when memory runs out, so callers must check the result.
     */
    public static Bitmap createBitmap(int width, int height) {
        return createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        try {
            return Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
