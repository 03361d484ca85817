package unnamed;

import android.content.SharedPreferences;

/**
 * The realtime OCR choices kept in preferences: realtime or photo mode, word mode, the word mode
 * placeholder and the mock camera. While the realtime experiment is on, the mode is kept under its
 * own key, which starts off.
 */
public final class RealtimeSettings {
    public final SharedPreferences preferences;
    public final boolean experimentEnabled;

    public RealtimeSettings(SharedPreferences preferences, boolean experimentEnabled) {
        this.preferences = preferences;
        this.experimentEnabled = experimentEnabled;
    }

    public final void putBoolean(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored realtime mode choice; realtime is on until the user turns it off.
     */
    public final boolean isRealtimeModeEnabled() {
        return this.preferences.getBoolean("realtime_ocr_mode_enabled", true);
    }

    /**
     * Whether the camera starts in realtime mode: the experiment's own choice while the experiment
     * is on, else the stored realtime mode choice.
     */
    public final boolean isEnabled() {
        if (this.experimentEnabled) {
            return this.preferences.getBoolean("realtime_ocr_mode_enabled_exp", false);
        }
        return isRealtimeModeEnabled();
    }
}
