package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's settings over one SharedPreferences file. The fast translate flag also lives in the
 * multiprocess provider, so the copy-drop service sees changes; the local value is its default.
 * One shared instance, created by the dependency graph and reached through getInstance. It is
 * also the PrefsStore over that file, as the config loader reads the settings it holds (its ETag).
 */
public final class AppSettings2 extends PrefsStore implements AppPreferences {
    public static final Object lock = new Object();
    public static volatile AppSettings2 instance;
    public final SharedPreferences prefs;
    public final ProviderFlagReader themeProvider;
    /**
     * Default of "translate_tips" when nothing is stored.
     */
    public final boolean translateTipsDefault;
    /**
     * Follows "is_history_enabled"; whoever writes the setting also sets this value.
     */
    public final MutableStateFlow historyEnabledState;

    public AppSettings2(Context context, SharedPreferences prefs, boolean translateTipsDefault) {
        super(prefs);
        this.prefs = prefs;
        this.translateTipsDefault = translateTipsDefault;
        this.themeProvider = new ProviderFlagReader();
        this.themeProvider.context = context.getApplicationContext();
        this.historyEnabledState = StateFlowKt.MutableStateFlow(Boolean.valueOf(isHistoryEnabled()));
    }

    public static AppSettings2 getInstance() {
        return instance;
    }

    /** The preferences file the settings live in. */
    public final SharedPreferences getSharedPreferences() {
        return prefs;
    }

    /** prefs under the name the translation screen's lines use. */
    public final SharedPreferences getA() {
        return prefs;
    }

    public final void setBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void setString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public final void setInt(int value, String key) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public final void setLong(long value, String key) {
        this.prefs.edit().putLong(key, value).apply();
    }

    public final boolean isFastTranslate() {
        return this.themeProvider.queryBooleanFlag("is_fast_tr", this.prefs.getBoolean("is_fast_tr", false));
    }

    public final boolean isOfflineMode() {
        return this.prefs.getBoolean("offline_mode", false);
    }

    /**
     * Whether offline packages are fetched on demand; off while nothing is stored.
     */
    public final boolean isOfflineOnDemandEnabled() {
        return this.prefs.getBoolean("offline_on_demand", false);
    }

    public final boolean isDefineLang() {
        return this.prefs.getBoolean("define_lang", true);
    }

    public final boolean isStoriesSettingsEnabled() {
        return this.prefs.getBoolean("stories_settings", true);
    }

    /**
     * 1 is black, 2 grey and 3 follows the system, which is also the default.
     */
    public final int getThemeId() {
        return this.prefs.getInt("theme_id", 3);
    }

    @Override
    public final boolean isHistoryEnabled() {
        return this.prefs.getBoolean("is_history_enabled", true);
    }
}
