package unnamed;

/**
 * A text normalizer of one kind. TranslateController keeps one of kind 3; nothing in the app
 * reads it, so no kind has rules here yet.
 */
public final class TextNormalizer {
    public final byte kind;

    public TextNormalizer(byte kind) {
        this.kind = kind;
    }
}
