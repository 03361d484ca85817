package unnamed;

/**
 * One translation row of a dictionary card (DictionaryCard.items): the translated word, whether it
 * is the entry's first (main) translation, the state of its speaker icon (ParamsMapper.toIconState;
 * 1 when the row has no speaker), the row's kind (the dictionary cards pass 2) and the parts of the
 * word to highlight.
 */
public final class TranslationItem {
    public final String text;
    public final boolean primary;
    public final int iconState;
    public final int kind;
    public final Highlights highlights;

    public TranslationItem(String text, boolean primary, int iconState, int kind, Highlights highlights) {
        this.text = text;
        this.primary = primary;
        this.iconState = iconState;
        this.kind = kind;
        this.highlights = highlights;
    }

    public final String getText() {
        return text;
    }
}
