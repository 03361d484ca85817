package unnamed.photoocr;

import unnamed.ActionParams;

/**
 * The photo OCR view's result dialog as PatchOwner drives it: shown with the selected text, the
 * two styles picked by the engine state and the recognition's language pair; hidden when the
 * selection empties or a translation arrives; laid out again on rotation; destroyed with the view.
 */
public interface ResultDialog {
    void show(byte resultStyle, byte errorStyle, String text, ActionParams params);

    void hide();

    void relayout();

    void destroy();
}
