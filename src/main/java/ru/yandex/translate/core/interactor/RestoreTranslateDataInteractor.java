/*
 * Rebuilds the translate screen's last state from the saved input text and the stored config. Null
 * is returned when there is nothing to restore. When a saved translation is still valid, it also
 * seeds the temp repository, so the next start check sees that text and pair as already
 * translated.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.RestoreUiState;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.storage.db.models.HistoryRecord;
import ru.yandex.translate.utils.NetworkUtils;
import ru.yandex.translate.utils.Utils;

public class RestoreTranslateDataInteractor implements IRestoreTranslateDataInteractor {

    @Override
    public RestoreUiState restoreState(Context applicationContext) {
        String inputText = AppPreferences.getInstance().getLastInputText();

        // With no saved input there is no state to restore, even if the config keeps a
        // translation.
        if (StringUtils.isBlank(inputText)) {
            return null;
        }

        TranslateConfig config = ConfigRepository.getInstance().getConfig();

        if (config == null) {
            return null;
        }

        final boolean hasLastResult = !StringUtils.isBlank(config.getLastTranslation());

        // A result made offline is not reused once the device is online and offline mode is off.
        boolean isLastOfflineAndNowOnline = hasLastResult
                && config.isLastOfflineMode()
                && NetworkUtils.isOnline(applicationContext)
                && !AppPreferences.getInstance().isOfflineMode();

        LangPair lastLangPair = AppPreferences.getInstance().getTranslateDirection();
        // Checks whether the saved input is a URL with unknown languages under the saved
        // direction.
        boolean isUrlWithUnknownLangs = matchesLastPair(inputText, lastLangPair);

        // The temp repository gets the current main pair, not the saved direction. A later start
        // check compares against that pair.
        if (hasLastResult && !isUrlWithUnknownLangs && !isLastOfflineAndNowOnline) {
            LangPair currentLangPair = MainPrefLanguageController.getInstance().getPair();
            TempRepository.setLastTranslatedText(inputText);
            TempRepository.setLastLangPair(currentLangPair);
            Log.e("SAVE LAST TR");
        }

        // The record uses the saved direction and may hold an empty translation when none was
        // stored.
        HistoryRecord lastResult = new HistoryRecord(
                inputText,
                config.getLastTranslation(),
                config.getLastDict(),
                lastLangPair
        );

        return new RestoreUiState(
                lastResult,
                config.getLastSuggestItems(),
                config.getLastSuggestPos(),
                config.getLastCursorPosition(),
                false,
                config.isLastOfflineMode(),
                isUrlWithUnknownLangs
        );
    }

    private boolean matchesLastPair(String inputText, LangPair lastLangPair) {
        return Utils.isUrlWithUnknownLangs(inputText, lastLangPair);
    }
}
