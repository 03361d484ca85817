package ru.yandex.translate.core.ocr.interactors;

import ru.yandex.translate.storage.ConfigRepository;

/**
 * Checks a language code against the stored config with OcrLangValidatorImpl: its OCR list
 * (online recognition) and its offline OCR mappings. Reads the config on every call, so config
 * updates are seen at once.
 */
public class OcrLangAvailableVerifier implements IOcrLangVerifier {

    @Override
    public boolean isLangAvailable(String langCode) {
        // GUESS: available means online OCR reads it, or an offline OCR mapping exists for it
        OcrLangValidatorImpl validator = validator();
        return validator.validate(langCode, false) || validator.validate(langCode, true);
    }

    @Override
    public boolean isLangSupported(String langCode) {
        return validator().validate(langCode, false);
    }

    @Override
    public boolean isSupported(String langCode) {
        return isLangSupported(langCode);
    }

    private static OcrLangValidatorImpl validator() {
        return new OcrLangValidatorImpl(ConfigRepository.getInstance().getConfig());
    }
}
