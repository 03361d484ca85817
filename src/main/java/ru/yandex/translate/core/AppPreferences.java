/*
 * Stores two app-wide settings, the translation direction and the UI locale, in a private
 * SharedPreferences file. The holder class creates the single instance on the first getInstance
 * call, and the preferences handle is bound at that moment, so WearApplication must already have
 * run onCreate. The pair is saved as its key string and parsed back on read. Every write goes
 * through editStringValue.
 */
package ru.yandex.translate.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import ru.yandex.common.models.LangPair;

public class AppPreferences {

    private static final String APP_PREF = "ru.yandex.translate.preferences";

    private static final String APP_PREF_TRANSLATE_DIRECTION = "tr_dir";
    private static final String APP_PREF_UI_LOCALE = "ui_locale";


    /**
     *  Singleton instance provided by SettingsHolder class
     */
    public static AppPreferences getInstance() {
        return SettingsHolder.instance;
    }

    private SharedPreferences mSettings =
            WearApplication.getInstance().getSharedPreferences(APP_PREF, Context.MODE_PRIVATE);

    private AppPreferences() {}

    /**
     * @return null or stored language pair
     */
    @Nullable
    LangPair getTranslateDir() {
        LangPair lp = LangPair.parse(mSettings.getString(APP_PREF_TRANSLATE_DIRECTION, null));
        // A stored string that fails to parse, or that gives an invalid pair, reads as null, the
        // same as when nothing is stored.
        return lp != null && lp.isValid() ? lp : null;

    }

    void setTranslateDir(LangPair langPair) {
        editStringValue(APP_PREF_TRANSLATE_DIRECTION, langPair.getKey());
    }

    @Nullable
    String getUiLocale() {
        return mSettings.getString(APP_PREF_UI_LOCALE, null);
    }

    void setUiLocale(String uiLocale) {
        editStringValue(APP_PREF_UI_LOCALE, uiLocale);
    }

    @SuppressLint("CommitPrefEdits")
    private void editStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        editor.apply();
    }

    private static class SettingsHolder {
        /**
         * The JVM initializes this class on its first access, so the instance is created once and
         * lazily.
         */
        private static final AppPreferences instance = new AppPreferences();
    }
}
