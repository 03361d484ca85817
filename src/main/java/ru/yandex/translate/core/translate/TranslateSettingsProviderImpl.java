/*
 * Answers translation settings by delegating: the enabled flag goes to TranslateApp, the
 * spell-check and history flags to AppPreferences, and the selected language to
 * CommonUtils.getLanguage2. It keeps no state beyond the two references, so each call reflects
 * their current values.
 */
package ru.yandex.translate.core.translate;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.mt.translate.common.providers.TranslateSettingsProvider;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.storage.AppPreferences;

public class TranslateSettingsProviderImpl
    implements TranslateSettingsProvider {

    private final TranslateApp app;
    private final AppPreferences preferences;

    public TranslateSettingsProviderImpl(
            TranslateApp app, AppPreferences preferences) {
        this.app = app;
        this.preferences = preferences;
    }

    @Override
    public boolean isTranslateEnabled() {
        return app.isTranslateEnabled();
    }

    @Override
    public String getSelectedLanguage() {
        return CommonUtils.getLanguage2();
    }

    @Override
    public boolean isSpellCheckEnabled() {
        return preferences.isSpellCheckEnabled();
    }

    @Override
    public boolean isHistoryEnabled() {
        return preferences.isHistoryEnabled();
    }
}
