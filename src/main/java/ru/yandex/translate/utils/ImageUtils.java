/*
 * Loads a picture from a content or file Uri into a Bitmap no larger than asked, corrected for its
 * EXIF orientation. loadResizedBitmap opens the Uri three times in turn: once to read the pixel
 * size without decoding, once for the EXIF orientation tag, and once to decode with a sample size
 * chosen from that size. createRotatedBitmap then applies the orientation, an optional extra
 * rotation and a fit-inside scale, and wraps the result in a ResizeRotateBmp together with the
 * numbers it used. A failed decode becomes one of two exceptions, chosen by checking the file type
 * against a fixed extension list.
 */
package ru.yandex.translate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import androidx.exifinterface.media.ExifInterface;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.utils.IOUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.mt.ocr.ResizeRotateBmp;
import ru.yandex.translate.core.ocr.request.LoadImageException;
import ru.yandex.translate.core.ocr.request.UnsupportedImageFormatException;

public final class ImageUtils {
    /**
     * Lower-case extensions accepted by isSupportedImageFormat, filled once by the static block
     * below and compared by exact string match.
     */
    private static final List<String> SUPPORTED_EXTENSIONS = new ArrayList<>();

    /**
     * Raw pixel size of an image as reported by a bounds-only decode, before any orientation is
     * applied.
     */
    static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Returns the larger of the two shrink ratios, truncated to int. For 4000x3000 into
         * 1000x1000 the ratios are 4.0 and 3.0, giving 4. For 1900x1000 the ratio 1.9 truncates to
         * 1, so the image is decoded at full size and shrunk later by createRotatedBitmap.
         */
        public int calculateSampleSize(int width, int height) {
            return (int) Math.max(this.width / (float) width, this.height / (float) height);
        }
    }

    static {
        SUPPORTED_EXTENSIONS.add("jpg");
        SUPPORTED_EXTENSIONS.add("png");
        SUPPORTED_EXTENSIONS.add("gif");
        SUPPORTED_EXTENSIONS.add("bmp");
        SUPPORTED_EXTENSIONS.add("webp");
    }

    /**
     * Makes a new bitmap transformed by the EXIF matrix and recycles the input, so on success the
     * caller must not touch the passed bitmap again. If memory runs out, the input is returned
     * untouched and not reoriented.
     */
    private static Bitmap applyOrientation(int orientation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        setOrientationMatrix(orientation, matrix);
        try {
            // Filtering is on, so rotated and mirrored pixels are smoothed.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return rotatedBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Fills matrix for one EXIF orientation value. Undefined, normal and any value not listed
     * leave the matrix as passed, which for a new Matrix is identity.
     */
    private static void setOrientationMatrix(int orientation, Matrix matrix) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_UNDEFINED: {
                return;
            }

            case ExifInterface.ORIENTATION_NORMAL: {
                return;
            }

            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: {
                matrix.setScale(-1, 1);
                break;
            }

            case ExifInterface.ORIENTATION_ROTATE_180: {
                matrix.setRotate(180);
                break;
            }

            // A vertical flip is built as a half turn followed by a horizontal mirror.
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: {
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            }

            // Transpose and transverse combine a quarter turn (90 and -90 degrees) with a
            // horizontal mirror; postScale applies the mirror after the rotation.
            case ExifInterface.ORIENTATION_TRANSPOSE: {
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            }

            case ExifInterface.ORIENTATION_ROTATE_90: {
                matrix.setRotate(90);
                break;
            }

            case ExifInterface.ORIENTATION_TRANSVERSE: {
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            }

            case ExifInterface.ORIENTATION_ROTATE_270: {
                matrix.setRotate(-90);
                break;
            }
        }
    }

    /**
     * Opens its own stream just for EXIF. A missing tag yields ORIENTATION_NORMAL and an
     * IOException yields ORIENTATION_UNDEFINED; createRotatedBitmap treats both as needing no
     * correction.
     */
    private static int readExifOrientation(Context context, Uri uri) {
        InputStream stream = null;
        try {
            stream = openImageStream(context, uri);
            return new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs after the return value is computed, so the stream is closed
            // on every path.
            IOUtils.closeStream(stream);
        }
        return ExifInterface.ORIENTATION_UNDEFINED;
    }

    /**
     * With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
     * allocated. Any exception is swallowed, leaving whatever size the options hold.
     */
    private static ImageSize readImageSize(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        InputStream is = null;
        try {
            is = openImageStream(context, uri);
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
        } catch (Exception ignored) {

        } finally {
            IOUtils.closeStream(is);
        }

        return new ImageSize(options.outWidth, options.outHeight);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static ResizeRotateBmp loadResizedBitmap(Context context, ImagePath imagePath, int maxWidth, int maxHeight)
            throws LoadImageException, UnsupportedImageFormatException {
        // Decodes the image behind imagePath, shrunk to fit maxWidth by maxHeight and turned
        // upright. The sample size is computed from the raw, unrotated dimensions. Every decode
        // exception is swallowed, so a failure shows up only as a null bitmap.
        Uri uri = imagePath.getUri();
        ImageSize imageSize = readImageSize(context, uri);
        int orientation = readExifOrientation(context, uri);
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            stream = openImageStream(context, uri);
            int sampleSize = imageSize.calculateSampleSize(maxWidth, maxHeight);
            // A sample size of 1 or less decodes at full size with default options.
            if (sampleSize > 1) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                bitmap = BitmapFactory.decodeStream(stream, null, options);
            } else {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (Exception ignored) {

        } finally {
            IOUtils.closeStream(stream);
        }
        if (bitmap == null) {
            // A temporary image always fails with LoadImageException. Otherwise a listed extension
            // also gives LoadImageException, and an unlisted or unknown one gives
            // UnsupportedImageFormatException.
            if (imagePath.isTemporary() || isSupportedImageFormat(context, uri)) {
                throw new LoadImageException();
            } else {
                throw new UnsupportedImageFormatException();
            }
        }
        // Applies the EXIF orientation and the fit-inside scale, with no extra rotation.
        return resizeBitmap(bitmap, maxWidth, maxHeight, orientation);
    }

    /**
     * Only the content and file schemes open a stream; any other scheme returns null, and callers
     * receive that null as is.
     */
    private static InputStream openImageStream(Context context, Uri uri) throws FileNotFoundException {
        InputStream stream = null;
        switch (uri.getScheme()) {
            case "content": {
                stream = context.getContentResolver().openInputStream(uri);
                break;
            }
            case "file": {
                stream = new FileInputStream(new File(uri.getPath()));
                break;
            }
        }
        return stream;
    }

    /**
     * For content Uris the extension comes from the resolver's MIME type, and for file Uris from
     * the path. A blank or unlisted extension, or any other scheme, gives false.
     */
    private static boolean isSupportedImageFormat(Context context, Uri uri) {
        String extension = null;
        switch (uri.getScheme()) {
            case "content": {
                String type = context.getContentResolver().getType(uri);
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                break;
            }
            case "file": {
                extension = MimeTypeMap.getFileExtensionFromUrl(uri.getPath());
                break;
            }
        }

        return !StringUtils.isBlank(extension) && SUPPORTED_EXTENSIONS.contains(extension);
    }

    /**
     * Returns a ResizeRotateBmp for bitmap after EXIF correction, an extra rotation in degrees,
     * and scaling to fit inside maxWidth by maxHeight. A non-positive bound turns scaling off.
     */
    public static ResizeRotateBmp createRotatedBitmap(Bitmap bitmap, int maxWidth, int maxHeight,
                                                      int orientation, int rotation) {
        // True when no EXIF correction is needed, because the orientation is undefined or normal.
        boolean orientationIsSet = orientation == ExifInterface.ORIENTATION_UNDEFINED
                || orientation == ExifInterface.ORIENTATION_NORMAL;

        boolean isScaleNoNeeded = maxHeight <= 0 || maxWidth <= 0;
        // With nothing to do, the input bitmap itself is wrapped without copying.
        if (isScaleNoNeeded && rotation == 0 && orientationIsSet) {
            return new ResizeRotateBmp(bitmap);
        }

        // applyOrientation may recycle bitmap, so only oriented is used from here on.
        Bitmap oriented = orientationIsSet ? bitmap : applyOrientation(orientation, bitmap);

        int width;
        int height;

        float scale;
        Matrix matrix = new Matrix();

        // Only positive rotations are applied; zero or a negative value leaves the matrix without
        // rotation.
        if (rotation > 0) {
            matrix.postRotate(rotation);
        }
        width = oriented.getWidth();
        height = oriented.getHeight();

        // Scaling happens only when both bounds are positive and the image exceeds at least one of
        // them; smaller images keep scale 1 and are never enlarged.
        if (maxHeight > 0 && maxWidth > 0 && (width > maxWidth || height > maxHeight)) {
            float widthScale = maxWidth / (float) width;
            float heightScale = maxHeight / (float) height;

            // Fit inside the bounds: take the smaller of both scales
            scale = widthScale < heightScale ? widthScale : heightScale;
            Log.e("Bitmap dimensions W: %s H: %s", width, height);
            Log.e("View dimensions W: %s H: %s", maxWidth, maxHeight);
            Log.e("Calc dimensions W: %s H: %s", width * scale, height * scale);
            matrix.postScale(scale, scale);
        } else {
            scale = 1;
        }

        // Width and height are taken after orientation, so the matrix acts on the upright image.
        // For example, 2000x1000 with bounds 1000x1000 gives scales 0.5 and 1.0; the smaller, 0.5,
        // wins, and the result is 1000x500.
        Bitmap newBitmap = Bitmap.createBitmap(oriented, 0, 0, width, height, matrix, true);

        // The wrapper keeps the transformed bitmap, the oriented source and the source's unscaled
        // size, plus the scale, rotation and orientation used.
        return new ResizeRotateBmp(newBitmap, oriented, width, height, scale, rotation, orientation);
    }

    /**
     * Resizes with EXIF correction but no extra rotation.
     */
    private static ResizeRotateBmp resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight, int orientation) {
        return createRotatedBitmap(bitmap, maxWidth, maxHeight, orientation, 0);
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, drawn through a color filter with
     * saturation set to zero; the source bitmap is only read and is left unchanged.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();

        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0.0f);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(bmpOriginal, 0, 0, paint);

        return bmpGrayscale;
    }
}
