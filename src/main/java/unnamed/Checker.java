package unnamed;

/**
 * The voice recognition settings of one language (OcrTranslatePresenter.buildWordInfo): the language
 * code, whether the online mode is on, whether continuous recognition is allowed (not in the
 * config's blocked list, not turned off by its flag), the recognition topic (VoiceConfigTopics),
 * whether voice activity detection is off (config list or flag), and the no-speech timeout in ms
 * (SettingsUtils reads the flags). The field names are older guesses.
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
