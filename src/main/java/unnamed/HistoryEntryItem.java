package unnamed;

/**
 * Speak this piece of the translation: its text, the index of the speaker state it is spoken with,
 * and where it was shown (the block and translation numbers go to the speech player).
 */
public final class HistoryEntryItem implements TranslationEvent {
    private final String title;
    private final int index;
    private final TranslationMeta payload;

    public HistoryEntryItem(String title, int index, TranslationMeta payload) {
        this.title = title;
        this.index = index;
        this.payload = payload;
    }

    public final String getTitle() {
        return title;
    }

    public final int getIndex() {
        return index;
    }

    public final TranslationMeta getPayload() {
        return payload;
    }
}
