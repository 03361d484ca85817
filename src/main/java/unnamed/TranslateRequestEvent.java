package unnamed;

/** This piece of the translation, shown where the meta says, was picked: the presenter copies it and reports the copy (onWordLookup, click type 3). */
public final class TranslateRequestEvent implements TranslationEvent {
    private final String text;
    private final TranslationMeta data;

    public TranslateRequestEvent(String text, TranslationMeta data) {
        this.text = text;
        this.data = data;
    }

    public final String getText() {
        return text;
    }

    public final TranslationMeta getData() {
        return data;
    }
}
