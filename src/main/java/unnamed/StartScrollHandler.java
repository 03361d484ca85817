package unnamed;

/**
 * The translation screen's listener for the start of a suggestion scroll. SuggestScrollView reads
 * the screen's input presenter through host when the user starts scrolling.
 */
public final class StartScrollHandler implements StartScrollListener {
    public final TranslationFragment host;

    public StartScrollHandler(TranslationFragment host) {
        this.host = host;
    }
}
