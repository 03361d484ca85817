/*
 * Carries a source bitmap together with its rotated copy and the scale used. Width, height,
 * rotation and sample size are stored, but only the scale and the two bitmaps have getters.
 */
package ru.yandex.translate.core.ocr.domains;

import android.graphics.Bitmap;

public class ResizeRotateBmp {
    private Bitmap bitmap;
    private Bitmap rotatedBitmap;
    /**
     * With the one-argument constructor, scale and sampleSize stay at 1, meaning unscaled and
     * unsampled, and rotatedBitmap stays null.
     */
    private float scale = 1.f;

    private int width;
    private int height;
    private int rotation;
    private int sampleSize = 1;

    public ResizeRotateBmp(Bitmap bitmap) {
        this.bitmap = bitmap;
    }


    public ResizeRotateBmp(Bitmap bitmap, Bitmap rotatedBitmap, int width, int height, float scale, int rotation, int sampleSize) {
        this(bitmap);
        this.rotatedBitmap = rotatedBitmap;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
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
