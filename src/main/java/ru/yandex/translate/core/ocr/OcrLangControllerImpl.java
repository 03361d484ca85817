/*
 * Fits three collaborators to the OcrLangController interface. Availability, reset and the current
 * pair come from LanguagesController. Selection checks go to the OCR verifier by language code.
 * Setting a pair only records it in the recently used languages, so reads and writes of the pair
 * go to different objects.
 */
package ru.yandex.translate.core.ocr;

import ru.yandex.common.models.Lang;
import ru.yandex.common.models.LangPair;
import ru.yandex.mt.translate.ocr.OcrLangController;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.RecentlyUsedLangsController;
import ru.yandex.translate.core.ocr.interactors.IOcrLangVerifier;

public class OcrLangControllerImpl implements OcrLangController {

    private final IOcrLangVerifier verifier;
    private final LanguagesController languages;
    private final RecentlyUsedLangsController recentLangs;

    public OcrLangControllerImpl(
            IOcrLangVerifier verifier,
            LanguagesController languages,
            RecentlyUsedLangsController recentLangs) {
        this.verifier = verifier;
        this.languages = languages;
        this.recentLangs = recentLangs;
    }

    @Override
    public boolean isLangAvailable(Lang lang) {
        return languages.isLangAvailable(lang);
    }

    @Override
    public boolean isLangSelected(Lang lang) {
        // Here "selected" means the verifier supports the language's code; lang must be non-null.
        return verifier.isSupported(lang.getCode());
    }

    @Override
    public void reset() {
        languages.reset();
    }

    @Override
    public LangPair getLangPair() {
        return languages.getLangPair();
    }

    @Override
    public void setLangPair(LangPair langs) {
        // Only saves the pair as recently used; nothing on the languages controller is changed
        // here.
        recentLangs.save(langs);
    }
}
