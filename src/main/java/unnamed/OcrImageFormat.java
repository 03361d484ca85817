package unnamed;

import android.graphics.Bitmap;

/**
 * How cached OCR images are encoded and named.
 */
public final class OcrImageFormat {
    public static final OcrImageFormat INSTANCE = new OcrImageFormat();

    public static final Bitmap.CompressFormat FORMAT = Bitmap.CompressFormat.JPEG;

    public static final int QUALITY = 75;

    private OcrImageFormat() {
    }

    /**
     * Names a new entry by the current time, so two entries saved in the same millisecond clash.
     */
    public String newFileName() {
        return "ocr_" + System.currentTimeMillis();
    }
}
