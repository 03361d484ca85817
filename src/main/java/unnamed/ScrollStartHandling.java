package unnamed;

/**
 * What is left of the translation screen's reaction to the start of a suggestion scroll
 * (SuggestScrollView, through TranslationEventListener): R8 kept only a static call with false.
 */
public final class ScrollStartHandling {
    private ScrollStartHandling() {
    }

    /** GUESS: the body is not in the tree; the scroll start changes nothing here. */
    public static void apply(boolean value) {
    }
}
