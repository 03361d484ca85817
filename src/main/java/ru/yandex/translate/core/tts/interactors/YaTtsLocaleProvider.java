package ru.yandex.translate.core.tts.interactors;

import java.util.List;
import java.util.Map;

import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

/**
 * Looks up a language's speech locale in the config's TTS language map. It returns the first
 * listed locale, or null when the map, the language's entry or its list is missing or empty.
 */
public class YaTtsLocaleProvider implements IYaTtsLocaleProvider {

    @Override
    public String getLocale(String lang) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();

        Map<String, List<String>> langPairs = config.getLangPairsTts();

        if(langPairs == null || langPairs.size() == 0) {
            return null;
        }

        List<String> locales = langPairs.get(lang);

        if(locales != null && locales.size() > 0) {
            // Only the first locale is used; any later ones in the list are ignored.
            return locales.get(0);
        }

        return null;
    }

}
