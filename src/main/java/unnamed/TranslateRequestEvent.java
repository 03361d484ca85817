package unnamed;

/** Translate this text, shown where the meta says (the presenter logs it as a translation request). */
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
