package unnamed;

/**
 * Which parts the realtime OCR screen has: the realtime, photo and music translation modes, the
 * word mode and the mode hint.
 */
public final class OcrViewConfig {
    /**
     * The camera screen's: realtime and photo translation (the realtime bottom bar; the presenter
     * takes photoTranslation as its camera flag), no music translation, word mode and mode hint
     * off (the presenter's forced realtime and placeholder skip off). GUESS: the flags' source
     * (the app's experiments) is not in the tree; the realtime OCR screen is realtime and takes
     * photos, the rest is left at the plain screen.
     */
    public static final OcrViewConfig CAMERA_SCREEN = new OcrViewConfig(true, true, false, false, false);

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
