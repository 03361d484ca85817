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

    /**
     * The text with its whitespace normalized: trimmed, each run of whitespace one space, null
     * giving "" (texts are compared and saved in this form). GUESS: the rule of
     * CollectionItem.normalizeWhitespace, the app's one whitespace normalizer.
     */
    public static String normalize(CharSequence text) {
        return ru.yandex.translate.storage.db.models.CollectionItem.normalizeWhitespace(text);
    }
}
