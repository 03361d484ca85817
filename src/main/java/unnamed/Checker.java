package unnamed;

/**
 * What the translate screen knows about one word (OcrTranslatePresenter.buildWordInfo): the word,
 * whether the online mode is on, whether it may be shown as bookmarked (not blocked and not hidden),
 * its settings id, whether it is saved, and when it was saved.
 */
public final class Checker {
    public final String word;
    public final boolean enabled;
    public final boolean bookmarked;
    public final String id;
    public final boolean saved;
    public final long savedTime;

    public Checker(String word, boolean enabled, boolean bookmarked, String id, boolean saved, long savedTime) {
        this.word = word;
        this.enabled = enabled;
        this.bookmarked = bookmarked;
        this.id = id;
        this.saved = saved;
        this.savedTime = savedTime;
    }
}
