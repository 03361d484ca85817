package unnamed;

/**
 * One card of the translate screen's dictionary list (OcrTranslatePresenter builds one per entry of
 * a dictionary answer and publishes them in SuggestStore.state): its position (also its id: the
 * store's playingId names the card whose translation is being spoken), the entry's title, its
 * example sentence and the example's translation (each as formatted pieces), its translation rows
 * (TranslationItems), whether it is the first card, whether its sound is playing, and the language
 * of its translations.
 */
public final class DictionaryCard {
    public final int index;
    public final String title;
    public final ItemList primaryInfo;
    public final ItemList secondaryInfo;
    public final ItemList items;
    public final boolean isFirst;
    public final boolean playing;
    public final String language;

    public DictionaryCard(int index, String title, ItemList primaryInfo, ItemList secondaryInfo, ItemList items, boolean isFirst, boolean playing, String language) {
        this.index = index;
        this.title = title;
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
        this.items = items;
        this.isFirst = isFirst;
        this.playing = playing;
        this.language = language;
    }

    public final int getId() {
        return this.index;
    }

    /**
     * The data class's copy with defaults (R8 form: the unused second slot is null): mask bit 6
     * clear means playing is given, every other component is kept (TranslateInputPresenter marks
     * the card whose sound plays with mask 191).
     */
    public static DictionaryCard copy(DictionaryCard card, Object unused, boolean playing, int mask) {
        boolean newPlaying = (mask & 64) != 0 ? card.playing : playing;
        return new DictionaryCard(card.index, card.title, card.primaryInfo, card.secondaryInfo, card.items, card.isFirst, newPlaying, card.language);
    }
}
