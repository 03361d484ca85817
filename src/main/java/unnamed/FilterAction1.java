package unnamed;

/**
 * Feedback panel event: the user asked to show the translation full screen (onFullscreenClicked,
 * ActionDispatcher2 kind 19). meta says where the translation was shown, text is the panel's
 * current key (FilterState.searchHint, may be null).
 */
public final class FilterAction1 {
    public final TranslationMeta meta;
    public final String text;

    public FilterAction1(TranslationMeta meta, String text) {
        this.meta = meta;
        this.text = text;
    }
}
