package unnamed;

/**
 * The translation dialog's content callbacks: the copy, share, speak and play requests, text and
 * hint changes, the source line, and the content being shown or hidden.
 */
public interface TabContentListener {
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
}
