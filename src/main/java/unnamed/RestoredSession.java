package unnamed;

/**
 * What the translation screen shows again after a restart: the last input with its translation
 * and pair (e), the word end at the cursor saved with it (d), whether that translation was made offline,
 * and whether the input is a URL whose languages are unknown (f), in which case the stored
 * translation is not shown again and the screen offers to translate instead.
 */
public final class RestoredSession {
    public final RestoredTranslation record;
    public final int cursorPosition;
    public final boolean lastOfflineMode;
    public final boolean urlWithUnknownLangs;

    public RestoredSession(RestoredTranslation record, int cursorPosition, boolean lastOfflineMode, boolean urlWithUnknownLangs) {
        this.record = record;
        this.cursorPosition = cursorPosition;
        this.lastOfflineMode = lastOfflineMode;
        this.urlWithUnknownLangs = urlWithUnknownLangs;
    }

    public final int d() {
        return cursorPosition;
    }

    public final RestoredTranslation e() {
        return record;
    }

    public final boolean f() {
        return urlWithUnknownLangs;
    }
}
