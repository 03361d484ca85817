package unnamed;

/**
 * The photo OCR screen's view as its result dialog and collections see it: a translation to
 * show for the selected text, a request to lay the result out again, and a change of the
 * translation's collection entry.
 */
public interface ImageListener {
    void showTranslationResult(String translatedText, ActionParams params);

    void refreshLayout();

    void onTranslationUpdate(EventInfo event);
}
