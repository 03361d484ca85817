package ru.yandex.translate.core.ocr.interactors;

import java.util.List;
import java.util.Map;

import ru.yandex.common.json.JsonYandexConfig;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;

/**
 * Checks a language code against the stored config: its OCR list (online recognition) and its
 * offline OCR mappings. Reads the config on every call, so config updates are seen at once.
 */
public class OcrLangAvailableVerifier implements IOcrLangVerifier {

    @Override
    public boolean isLangAvailable(String langCode) {
        // GUESS: available means online OCR reads it, or an offline OCR mapping exists for it
        if (isLangSupported(langCode)) {
            return true;
        }
        if (langCode == null || langCode.isEmpty()) {
            return false;
        }
        JsonYandexConfig.Mappings mappings = config().getOfflineMappings();
        Map<String, String> ocr = mappings == null ? null : mappings.getOcr();
        return ocr != null && ocr.containsKey(langCode);
    }

    @Override
    public boolean isLangSupported(String langCode) {
        if (langCode == null || langCode.isEmpty()) {
            return false;
        }
        TranslateConfig config = config();
        // GUESS: OCR switched off in the config supports no language, as in OcrLangValidatorImpl
        if (!config.isOcrEnabled()) {
            return false;
        }
        List<String> ocrLangs = config.getOcrLangs();
        return ocrLangs != null && ocrLangs.contains(langCode);
    }

    @Override
    public boolean isSupported(String langCode) {
        return isLangSupported(langCode);
    }

    private static TranslateConfig config() {
        return ConfigRepository.getInstance().getConfig();
    }
}
