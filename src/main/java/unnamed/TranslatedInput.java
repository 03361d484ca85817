package unnamed;

/**
 * Input restored from a translation: the language pair, the source text and its translation.
 */
public final class TranslatedInput implements InitialInput {

    public final ActionParams languagePair;
    public final String text;
    public final String translation;

    public TranslatedInput(ActionParams languagePair, String text, String translation) {
        this.languagePair = languagePair;
        this.text = text;
        this.translation = translation;
    }
}
