package unnamed;

/**
 * The translate config's text limit (the "tr" section's max_text_len): a longer input gets the
 * text-size error instead of a translation. ConfigResult.limits carries it.
 */
public final class TextLimits {
    public final int maxTextLength;

    public TextLimits(int maxTextLength) {
        this.maxTextLength = maxTextLength;
    }
}
