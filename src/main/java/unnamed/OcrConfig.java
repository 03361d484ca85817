package unnamed;

import android.content.SharedPreferences;

/**
 * OCR limits from the app config, and the preferences that hold the OCR debug switches.
 */
public final class OcrConfig {
    public static final OcrConfig INSTANCE = new OcrConfig();

    /** The debug preferences; null until the OCR view graph sets them (CombiningProvider kind 14). */
    public SharedPreferences prefs;
    /** -1 when the config gives none. */
    public int realtimeThreshold = -1;
    /** -1 when the config gives none. */
    public int coRecognitionThreshold = -1;
    public int coRecognitionLines = Integer.MAX_VALUE;
    /**
     * Set once the realtime OCR screen has been opened (RealtimeOcrPresenter.start reads it for the
     * open event first, then sets it). In memory only (GUESS).
     */
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
