/*
 * Decodes the image at the request's URI into a Bitmap. The image is downsampled toward the target
 * size, turned and flipped to match the image's EXIF orientation, and scaled to fit within the
 * target bounds. call() first handles requests without a URI by returning the bitmap already held
 * in the request's options. Otherwise it reads the image size, opens the URI once to decode with a
 * power-of-two sample size, then opens it again to read EXIF, builds one Matrix and creates the
 * final bitmap from it. A failed decode raises UnsupportedImageFormatException or
 * LoadImageException, chosen by source mode and file extension.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Size;
import android.webkit.MimeTypeMap;

import androidx.exifinterface.media.ExifInterface;

import ru.yandex.translate.core.ocr.request.LoadImageException;
import ru.yandex.translate.core.ocr.request.UnsupportedImageFormatException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

public final class BitmapLoader implements Callable {

    /**
     * Checked only when decoding fails and the source mode ordinal is outside 0–2; an extension
     * not in this list gives UnsupportedImageFormatException.
     */
    public static final List SUPPORTED_EXTENSIONS = CollectionsKt.listOf(new String[]{
            "bmp", "gif", "jpg", "png", "jpeg", ""
    });
    public final Context context;
    public final int targetWidth;
    public final int targetHeight;
    /**
     * True selects ARGB_8888 at 4 bytes per pixel; false selects RGB_565 at 2 bytes per pixel with
     * no alpha.
     */
    public final boolean useArgb8888;
    public final EngineState request;

    public BitmapLoader(Context context, EngineState request, int targetWidth, int targetHeight, boolean useArgb8888) {
        this.context = context;
        this.request = request;

        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.useArgb8888 = useArgb8888;
    }

    /**
     * Returns null when the request has neither a URI nor options, after reporting the misuse.
     * Interruption is checked here and again before the final bitmap is allocated.
     */
    @Override
    public final Object call() throws IOException, InterruptedException, LoadImageException, UnsupportedImageFormatException {
        Checks.throwIfInterrupted();

        Uri imageUri = this.request.uri;
        if (imageUri == null) {
            BitmapCacheKey2 ocrResult = this.request.options;
            if (ocrResult != null) {
                return ocrResult.bitmap;
            }

            ErrorReporter.report("Set bitmap to ocrResult or set non-null imageUri");
            return null;
        }

        Bitmap.Config config;
        if (this.useArgb8888) {
            config = Bitmap.Config.ARGB_8888;
        } else {
            config = Bitmap.Config.RGB_565;
        }

        Bitmap decoded = null;

        Context ctx = this.context;
        // When the size cannot be read, nothing is decoded and the failure path below runs.
        Size imageSize = InteropUtils.decodeImageSize(ctx, imageUri);

        int targetWidth = this.targetWidth;
        int targetHeight = this.targetHeight;
        // Decode with the largest power-of-two sample size that still covers the target size
        if (imageSize != null) {
            InputStream input = InteropUtils.openUriStream(ctx, imageUri);

            if (input != null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    int width = imageSize.getWidth();
                    int height = imageSize.getHeight();

                    int sampleSize;
                    if (width <= targetWidth && height <= targetHeight) {
                        sampleSize = 1;
                    } else {
                        int halfWidth = width / 2;
                        int halfHeight = height / 2;
                        sampleSize = 1;
                        // Example: a 4000x3000 image with a 1000x1000 target gives half sizes
                        // 2000x1500. At 1, both halves are at least the target, so the size
                        // becomes 2. At 2, 750 < 1000, so it stops with sampleSize 2 and decodes
                        // about 2000x1500.
                        while (halfWidth / sampleSize >= targetWidth && halfHeight / sampleSize >= targetHeight) {
                            sampleSize *= 2;
                        }
                    }

                    options.inSampleSize = sampleSize;
                    options.inPreferredConfig = config;

                    decoded = BitmapFactory.decodeStream(input, null, options);
                } catch (Throwable e) {
                    // closeFinally closes the stream while keeping the decode exception as the one
                    // rethrown; the plain close below runs only on success.
                    AutoCloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
            }
        }

        if (decoded == null) {
            // Modes with ordinal 0, 1 or 2 skip the extension check and always end in
            // LoadImageException.
            int sourceType = Analytics.ordinal(this.request.mode);
            if (sourceType != 0 && sourceType != 1 && sourceType != 2) {
                String extension = null;
                String path = imageUri.getPath();
                String scheme = imageUri.getScheme();

                // Only file and content URIs with a non-empty path yield an extension. Any other
                // scheme leaves it null, which is not in the list and so counts as unsupported.
                if (path != null && path.length() != 0) {
                    if (scheme != null && scheme.length() != 0) {
                        if (scheme.equals("file")) {
                            extension = MimeTypeMap.getFileExtensionFromUrl(path);
                        } else if (scheme.equals("content")) {
                            String mimeType = ctx.getContentResolver().getType(imageUri);
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                        }
                    }
                }

                if (!CollectionsKt.contains((Iterable) SUPPORTED_EXTENSIONS, extension)) {
                    throw new UnsupportedImageFormatException();
                }
            }
            throw new LoadImageException();
        }

        int bitmapWidth = decoded.getWidth();
        int bitmapHeight = decoded.getHeight();

        Matrix matrix = new Matrix();
        int orientation = 1;
        // The URI is opened a second time because decodeStream has already consumed the first
        // stream.
        InputStream exifStream = InteropUtils.openUriStream(ctx, imageUri);

        if (exifStream != null) {
            ExifInterface exifReader = null;
            int exifOrientation = 0;
            try {
                try {
                    exifReader = new ExifInterface(exifStream);
                } catch (Exception readError) {
                    // Unreadable EXIF data leaves the default orientation
                    if (!(readError instanceof IOException)) {
                        throw readError;
                    }
                }
                if (exifReader != null) {
                    exifOrientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                }
            } catch (Throwable e) {
                AutoCloseableKt.closeFinally(exifStream, e);
                throw e;
            }

            exifStream.close();

            // Translates the EXIF tag into the code that applyExifOrientation takes. Unknown or
            // undefined tags, a missing stream and unreadable EXIF all leave the code at 1.
            if (exifReader != null) {
                switch (exifOrientation) {
                    case 1:
                        orientation = 2;
                        break;
                    case 2:
                        orientation = 9;
                        break;
                    case 3:
                        orientation = 5;
                        break;
                    case 4:
                        orientation = 8;
                        break;
                    case 5:
                        orientation = 3;
                        break;
                    case 6:
                        orientation = 4;
                        break;
                    case 7:
                        orientation = 7;
                        break;
                    case 8:
                        orientation = 6;
                        break;
                    default:
                        orientation = 1;
                        break;
                }
            }
        }

        InteropUtils.applyExifOrientation(matrix, orientation);

        // Example: a decoded 2000x1500 bitmap with a 1000x1000 target gives scale min(0.5, 0.667)
        // = 0.5, so the result is 1000x750. The scale is applied after the orientation transform.
        if (bitmapWidth > targetWidth || bitmapHeight > targetHeight) {
            float scale = Math.min((float) targetWidth / bitmapWidth, (float) targetHeight / bitmapHeight);
            matrix.postScale(scale, scale);
        }

        Checks.throwIfInterrupted();
        int defaultMode = PorterDuffModes.defaultMode;
        Bitmap result = null;
        try {
            // Passing true filters the pixels when the matrix scales or rotates them. Running out
            // of memory leaves result null.
            result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // reported below as a decode failure
        }
        if (result == null) {
            throw new LoadImageException();
        }
        return result;
    }
}
