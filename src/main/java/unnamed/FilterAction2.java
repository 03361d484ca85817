package unnamed;

/**
 * Feedback panel event: the user asked to share the translation (onShareClicked, ActionDispatcher2
 * kind 20). meta says where the translation was shown, text is the panel's current key
 * (FilterState.searchHint, may be null).
 */
public final class FilterAction2 {
    public final TranslationMeta meta;
    public final String text;

    public FilterAction2(TranslationMeta meta, String text) {
        this.meta = meta;
        this.text = text;
    }
}
