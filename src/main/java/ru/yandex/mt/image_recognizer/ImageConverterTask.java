/*
 * Prepares the configured bitmap for text recognition as a Callable. It rotates the bitmap, scales
 * it to fit a 1024 by 1024 square, converts it to grayscale and encodes it as JPEG. It returns the
 * bytes together with the scale used. Interruption is checked between the steps, so a cancelled
 * task throws before starting the next one.
 */
package ru.yandex.mt.image_recognizer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

import ru.yandex.mt.async.ThreadUtils;

public class ImageConverterTask implements Callable<ImageConverterResult> {
    private final ImageRecognizerConfig config;

    public ImageConverterTask(ImageRecognizerConfig config) {
        this.config = config;
    }

    private static byte[] toJpeg(Bitmap source) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 75;
        source.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        return bos.toByteArray();
    }

    private static Bitmap toGrayscale(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Pixels sit in one row-major ARGB array, so pixel (x, y) is at index y * width + x.
        int[] pixels = new int[width * height];
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        final float rCoeff = 0.299f;
        final float gCoeff = 0.587f;
        final float bCoeff = 0.114f;
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int xx = 0; xx < width; ++xx) {
            for (int yy = 0; yy < height; ++yy) {
                int index = yy * width + xx;
                int pixelVal = pixels[index];
                // Uses the standard luma weights. For example, pure red (255, 0, 0) gives 0.299 *
                // 255 = 76.2, which is truncated to 76.
                int gs = (int) (rCoeff * Color.red(pixelVal) + gCoeff * Color.green(pixelVal) + bCoeff * Color.blue(pixelVal));
                // Alpha is carried over unchanged, and only the colour channels become gray.
                pixels[index] = Color.argb(Color.alpha(pixelVal), gs, gs, gs);
            }
        }
        bmOut.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmOut;
    }


    @Override
    public ImageConverterResult call() throws Exception {
        ThreadUtils.throwIfInterrupted();
        Matrix matrix = new Matrix();
        // Rotation and scaling go on one matrix, so a single createBitmap call does both.
        matrix.postRotate(config.rotation);
        Bitmap src = config.bitmap;
        int width = src.getWidth();
        int height = src.getHeight();
        // For example, a 2048 x 1536 source gives min(0.5, 0.667) = 0.5 and becomes 1024 x 768,
        // while a 512 x 512 source gives 2.0 and is enlarged to 1024 x 1024.
        float bitmapScale = Math.min(1024.f / width, 1024.f / height);//Scale image to fit 1024x1024 square.
        matrix.postScale(bitmapScale, bitmapScale);
        ThreadUtils.throwIfInterrupted();
        // The true flag turns on filtering, which smooths the resampled pixels.
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        ThreadUtils.throwIfInterrupted();
        Bitmap dstBw = ImageConverterTask.toGrayscale(dst);
        ThreadUtils.throwIfInterrupted();
        byte[] byteData = ImageConverterTask.toJpeg(dstBw);
        ThreadUtils.throwIfInterrupted();
        // createBitmap may return the source itself when nothing changes, and this check keeps the
        // caller's bitmap from being recycled.
        if (dst != src) {
            dst.recycle();
        }
        dstBw.recycle();
        ThreadUtils.throwIfInterrupted();
        return new ImageConverterResult(byteData, bitmapScale);
    }
}
