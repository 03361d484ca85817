package unnamed;

import android.graphics.Bitmap;

/**
 * How cached OCR images are encoded and named. It is the app's FormatProvider (the output format of
 * OCR images), which RealtimeOcrView.initViews requires from the app component. GUESS: which class
 * the app binds there is not in the tree; this is the one format of OCR output it has.
 */
public final class OcrImageFormat implements FormatProvider {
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
