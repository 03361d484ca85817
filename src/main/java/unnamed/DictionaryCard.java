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
}
