package ru.yandex.translate.core.ocr.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.models.Lang;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.storage.ConfigRepository;

/**
 * Languages offered for photo translation: the source side keeps only languages the recognizer
 * reads (the config's OCR list); the target side offers every language.
 */
public class ResolveOcrLangsInteractor implements IResolveOcrLangsInteractor {

    @Override
    public List<Lang> resolveLangs(boolean isSource) {
        List<Lang> langs = MainPrefLanguageController.getInstance().getLangs();
        if (langs == null || !isSource) {
            return langs;
        }
        List<String> ocrLangs = ConfigRepository.getInstance().getConfig().getOcrLangs();
        List<Lang> result = new ArrayList<>();
        if (ocrLangs == null) {
            return result;
        }
        for (Lang lang : langs) {
            if (ocrLangs.contains(lang.getCode())) {
                result.add(lang);
            }
        }
        return result;
    }
}
