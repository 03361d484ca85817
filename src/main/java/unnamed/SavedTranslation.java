package unnamed;

/**
 * A translation kept for reopening: the input text, its translation and the language pair. The
 * last translation and the last dictionary result of the session are kept here as well, until the
 * saved session is cleared.
 */
public final class SavedTranslation {
    private static SavedTranslation lastTranslationData;
    private static SavedTranslation lastDictData;

    public final String text;
    public final String translation;
    public final String source;
    public final String target;

    public SavedTranslation(String text, String translation, String source, String target) {
        this.text = text;
        this.translation = translation;
        this.source = source;
        this.target = target;
    }

    public static SavedTranslation getLastTranslationData() {
        return lastTranslationData;
    }

    public static void setLastTranslationData(SavedTranslation data) {
        lastTranslationData = data;
    }

    public static SavedTranslation getLastDictData() {
        return lastDictData;
    }

    public static void setLastDictData(SavedTranslation data) {
        lastDictData = data;
    }
}
