package unnamed;

/**
 * How much suggest context the current text gives: none, an empty context, up to three words, or
 * four words and more.
 */
public enum RenderSettings {
    NO_SUGGESTS,
    EMPTY_CONTEXT,
    SMALL_CONTEXT,
    LARGE_CONTEXT
}
