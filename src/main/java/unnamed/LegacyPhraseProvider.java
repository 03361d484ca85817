package unnamed;

/**
 * The phrase widgets' content before Android 12 (the plain phrase receivers there).
 * GUESS: what sets it apart from PhraseProvider is not in the tree; it shows the plain variant 0.
 */
public final class LegacyPhraseProvider extends PhraseProvider {
    public LegacyPhraseProvider() {
        super((byte) 0);
    }
}
