package unnamed;

/**
 * An OCR session whose native images are turned into bitmaps for its callback (a
 * BitmapCallback).
 */
public abstract class OcrSession {
    public final Object callback;

    protected OcrSession(Object callback) {
        this.callback = callback;
    }
}
