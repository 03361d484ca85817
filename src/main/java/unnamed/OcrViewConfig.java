package unnamed;

/**
 * Which parts the realtime OCR screen has: the realtime, photo and music translation modes, the
 * word mode and the mode hint.
 */
public final class OcrViewConfig {
    public final boolean realtimeTranslation;
    public final boolean photoTranslation;
    public final boolean musicTranslation;
    public final boolean wordModeEnabled;
    public final boolean modeHintEnabled;

    public OcrViewConfig(boolean realtimeTranslation, boolean photoTranslation, boolean musicTranslation, boolean wordModeEnabled, boolean modeHintEnabled) {
        this.realtimeTranslation = realtimeTranslation;
        this.photoTranslation = photoTranslation;
        this.musicTranslation = musicTranslation;
        this.wordModeEnabled = wordModeEnabled;
        this.modeHintEnabled = modeHintEnabled;
    }
}
