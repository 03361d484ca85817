package ru.yandex.translate.core.tts;

import java.util.List;
import java.util.Map;

import ru.yandex.translate.storage.TranslateConfig;

/**
 * Online speech settings taken from the app configuration.
 */
public class TTSOnlineConfigProvider implements TTSOnlinePlayer$TTSConfigProvider {

    private final TranslateConfig config;

    public TTSOnlineConfigProvider(TranslateConfig config) {
        this.config = config;
    }

    @Override
    public int getMaxTextLength() {
        return config.getTtsSizeLimit();
    }

    /**
     * The first voice code the configuration lists for the language, or null when it lists none.
     */
    @Override
    public String getLanguageCode(String lang) {
        Map<String, List<String>> voices = config.getLangPairsTts();
        if (voices == null) {
            return null;
        }
        List<String> codes = voices.get(lang);
        return codes == null || codes.isEmpty() ? null : codes.get(0);
    }

    @Override
    public String getBaseUrl() {
        return config.getTtsHost();
    }
}
