/*
 * Lazily created singleton that stores the translation direction and the UI locale as strings in
 * one private SharedPreferences file. The holder class creates the instance and opens its
 * preferences on the first getInstance call, so WearApplication.getInstance must already return
 * the application by then. Writes go through editStringValue, which commits with apply, so they
 * finish in the background. getTranslateDir parses the stored string into a LangPair and returns
 * null when that pair is not correct.
 */
package ru.yandex.translate;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import ru.yandex.common.core.LangPair;
import ru.yandex.translate.activities.WearApplication;

public class SettingsModel {

    private static final String APP_PREF_UI_LOCALE = "ui_locale";
    private static final String APP_PREF = "ru.yandex.translate.preferences";
    private static final String APP_PREF_TRANSLATE_DIRECTION = "tr_dir";
    public SharedPreferences mSettings = WearApplication.getInstance().getSharedPreferences(APP_PREF, 0);

    public static SettingsModel getInstance() {
        return SettingsHolder.instance;
    }

    @Nullable
    public LangPair getTranslateDir() {
        String lpStr = mSettings.getString(APP_PREF_TRANSLATE_DIRECTION, null);
        LangPair lp = LangPair.create(lpStr);
        return lp.isCorrect() ? lp : null;
    }

    public void setTranslateDir(LangPair ld) {
        editStringValue(APP_PREF_TRANSLATE_DIRECTION, ld.getStr());
    }

    @Nullable
    public String getUiLocale() {
        return mSettings.getString(APP_PREF_UI_LOCALE, null);
    }

    public void setUiLocale(String uiLocale) {
        editStringValue(APP_PREF_UI_LOCALE, uiLocale);
    }

    void editStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static class SettingsHolder {
        private static final SettingsModel instance = new SettingsModel();

        private SettingsHolder() {
        }
    }
}
