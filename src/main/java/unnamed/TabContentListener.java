package unnamed;

/**
 * The translation dialog's content callbacks: the copy, share, speak and play requests, text and
 * hint changes, the source line, and the content being shown or hidden.
 * <p>
 * The dialog is also the dictionary adapter's item listener (TranslationBottomDialog sets itself as
 * DictionaryResultAdapter.actionListener): these names are the ones its first-commit methods carry
 * for ItemActionListener's callbacks. onStatusChanged(int) is the per-view-type section report
 * (the translation fragment answers onViewTypeShown with its section-shown reports the same way);
 * the dialog leaves the text, label and word callbacks empty, so the defaults below only route them.
 */
public interface TabContentListener extends ItemActionListener {
    void onShareRequested();

    void onCopyRequested();

    void onSpeakRequested();

    void onPlayRequested();

    void onTextUpdated(String text);

    void onHintChanged(String hintText);

    void onSourceChanged(String sourceText, boolean isRtl, SourceStyle sourceStyle);

    void onTagChanged(String tag);

    void onShown();

    void onHidden();

    void onStatusChanged(int status);

    @Override
    default void onViewTypeShown(int viewType) {
        onStatusChanged(viewType);
    }

    @Override
    default void onTextChanged(String text) {
        onTextUpdated(text);
    }

    @Override
    default void onLabelChanged(String label) {
        onHintChanged(label);
    }

    /** The dialog opens no word from its dictionary text (its (String, boolean, style) callback is empty too). */
    @Override
    default void onWordClick(String word, boolean longClick, WordKind section) {
    }
}
