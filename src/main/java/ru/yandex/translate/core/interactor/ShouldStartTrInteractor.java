/*
 * Decides whether a translation request should run for the given text. It compares the normalized
 * text and the current main pair with the last translated text and pair kept in the temp
 * repository. A repeat is allowed when the last result was offline and the device is now online.
 */
package ru.yandex.translate.core.interactor;

import android.content.Context;

import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.core.translate.TempRepository;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

public class ShouldStartTrInteractor implements StartTrInteractor {

    private final Context context;

    public ShouldStartTrInteractor(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldStart(String text, boolean forceTr) {
        if (forceTr) {
            return true;
        }

        // A disabled temp repository with language detection on means the screen was just opened,
        // so translation always starts.
        boolean isJustOpenedActivity = !TempRepository.isEnabled() && AppPreferences.getInstance().isDefineLang();
        if (isJustOpenedActivity) {
            Log.e("FORCE TR");
            return true;
        }

        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        LangPair oldPair = TempRepository.getLastLangPair();
        LangPair newPair = MainPrefLanguageController.getInstance().getPair();

        String inputText = StringUtils.normalizeText(text);
        String lastText = StringUtils.normalizeText(TempRepository.getLastTranslatedText());

        // Text that normalizes to null never starts a request.
        if (inputText == null) {
            return false;
        }

        boolean isNowOnline = NetworkUtils.isOnline(context);
        boolean wasOfflineMode = config.isLastOfflineMode();
        boolean isRepeatOnline = wasOfflineMode && isNowOnline;

        // For example, the same text and the same pair after an offline result while now online
        // still start. The same case without the offline-to-online switch does not start.
        if (inputText.equals(lastText) && newPair.equals(oldPair) && !isRepeatOnline) {
            Log.d("Text NOT changed: " + inputText);
            return false;
        }
        return true;
    }
}
