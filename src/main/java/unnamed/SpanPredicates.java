package unnamed;

/**
 * Node kinds MediaMetadataUtils' code-block renderers look up among a markdown node's children:
 * HIGHLIGHT is the fence's language token (the text they pass on as the language).
 */
public final class SpanPredicates {
    public static final MarkdownToken HIGHLIGHT = UiHelpers.FENCE_LANG;

    private SpanPredicates() {
    }
}
