package ru.yandex.translate.core.tts.interactors;

import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.utils.NetworkUtils;

/**
 * Chooses the TTS engine for a request from the config's engine priority, the connectivity state,
 * and whether the config lists the language for YaTts.
 */
public class SoundSourceEngineDetector implements SoundEngineDetector {

    // 0 selects the Yandex engine, 1 the native one
    @Override
    public int detectEngine(TtsHolder ttsHolder) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();

        boolean useYaTts = config.isYaTtsLangAvailable(ttsHolder.getLang());
        boolean offline = !NetworkUtils.isOnline(TranslateApp.instance) || AppPreferences.getInstance().isOfflineMode();
        String priority = config.getTtsPriority() != null ? config.getTtsPriority() : "yandex";

        // A native priority or being offline always gives 1; only online with any other priority
        // and a YaTts language gives 0, for example a null priority, online, with a listed
        // language.
        if("native".equalsIgnoreCase(priority) || offline) {
            return 1;

        } else if(useYaTts) {
            return 0;

        } else {
            return 1;
        }
    }
}
