package unnamed;

/**
 * Show suggestions for this text: kind 3 turns them off, kind 1 asks for online ones, any other
 * kind for the offline ones.
 */
public final class SuggestionsEvent implements TranslationEvent {
    private final int kind;
    private final String text;
    private final TranslationMeta data;

    public SuggestionsEvent(int kind, String text, TranslationMeta data) {
        this.kind = kind;
        this.text = text;
        this.data = data;
    }

    public final int getKind() {
        return kind;
    }

    public final String getText() {
        return text;
    }

    public final TranslationMeta getData() {
        return data;
    }
}
