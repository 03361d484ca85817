package unnamed;

/**
 * The host of the photo OCR view: it hears a tap on the language bar, each new result snapshot
 * (null when there is no image or no result), the translation of the selected text with the
 * snapshot it belongs to, and the closing of the results.
 */
public interface OcrCallback {
    void onFlagChanged(boolean enabled);

    void onResult(BitmapCacheKey2 result);

    void onTranslated(String translatedText, ActionParams params, BitmapCacheKey2 result);

    void onResultsClosed();
}
