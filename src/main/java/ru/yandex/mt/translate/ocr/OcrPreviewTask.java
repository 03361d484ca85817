package ru.yandex.mt.translate.ocr;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import ru.yandex.mt.ocr.ImagePath;
import ru.yandex.translate.core.ocr.request.UnsupportedImageFormatException;
import ru.yandex.translate.utils.ImageUtils;

/**
 * Loads the OCR preview: the image at the path, fitted into maxWidth x maxHeight and turned upright
 * by its EXIF data (ImageUtils.loadResizedBitmap). An image in a format that can't be read fails
 * with InvalidImageException; any other failure is passed on as it is.
 */
public class OcrPreviewTask implements Callable<Bitmap> {

    private final Context context;
    private final OcrImagePath path;
    private final int maxWidth;
    private final int maxHeight;

    public OcrPreviewTask(Context context, OcrImagePath path, int maxWidth, int maxHeight) {
        // Only the application context is kept, since the task runs on a worker.
        this.context = context.getApplicationContext();
        this.path = path;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap call() throws Exception {
        // GUESS: a cropped image is a file the app wrote itself, so it counts as temporary: if it
        // can't be decoded that is a load failure, not an unsupported format.
        ImagePath imagePath = new ImagePath(path.getUri(), path.isCropped());
        try {
            return ImageUtils.loadResizedBitmap(context, imagePath, maxWidth, maxHeight).getBitmap();
        } catch (UnsupportedImageFormatException e) {
            throw new InvalidImageException(e);
        }
    }

    /**
     * The image could not be read as a picture; the model shows this as its own state.
     */
    public static class InvalidImageException extends Exception {
        public InvalidImageException(Throwable cause) {
            super(cause);
        }
    }
}
