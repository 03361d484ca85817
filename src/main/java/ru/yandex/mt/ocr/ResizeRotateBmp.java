/*
 * Immutable bundle of a bitmap, an optional rotated copy, and the rotation, quality, scale, width
 * and height values stored with them. Only the two bitmaps and the scale can be read back.
 */
package ru.yandex.mt.ocr;

import android.graphics.Bitmap;

public class ResizeRotateBmp {
    private final int rotation;
    private final Bitmap bitmap;
    private final Bitmap rotatedBitmap;
    private final float scale;
    private final int width;
    private final int height;
    private final int quality;

    public ResizeRotateBmp(Bitmap bitmap) {
        // Wraps a bitmap with no rotated copy (null), rotation 0, quality 0, scale 1, width 0 and
        // height 1.
        this(bitmap, null, 0, 0, 1, 0, 1);
    }

    public ResizeRotateBmp(Bitmap bitmap, Bitmap rotatedBitmap, int rotation, int quality, float scale, int width, int height) {
        this.rotation = rotation;
        this.bitmap = bitmap;
        this.width = width;
        this.scale = scale;
        this.height = height;
        this.rotatedBitmap = rotatedBitmap;
        this.quality = quality;
    }

    public float getScale() {
        return scale;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getRotatedBitmap() {
        return rotatedBitmap;
    }
}
