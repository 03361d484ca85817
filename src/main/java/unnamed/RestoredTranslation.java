package unnamed;

/**
 * The last input the translation screen restores on start: its language pair (a), the text (b)
 * and the stored translation (c, empty when none was stored).
 */
public final class RestoredTranslation {
    public final ActionParams pair;
    public final String text;
    public final String translation;

    public RestoredTranslation(ActionParams pair, String text, String translation) {
        this.pair = pair;
        this.text = text;
        this.translation = translation;
    }

    public final ActionParams a() {
        return pair;
    }

    public final String b() {
        return text;
    }

    public final String c() {
        return translation;
    }
}
