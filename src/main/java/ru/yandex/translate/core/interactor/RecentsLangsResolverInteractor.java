/*
 * Builds the recently used language codes for one side of the pair, read from the stored config.
 * When a picking mode is set, the list is filtered against the config's OCR languages and the
 * current main pair. Otherwise the stored list is returned as is.
 */
package ru.yandex.translate.core.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.utils.ArrUtils;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.languages.LanguagesController;
import ru.yandex.translate.core.languages.MainPrefLanguageController;
import ru.yandex.translate.storage.ConfigRepository;
import ru.yandex.translate.storage.TranslateConfig;
import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;

public class RecentsLangsResolverInteractor implements IRecentsLangsResolverInteractor {

    @Override
    public List<String> resolveRecentLangs(boolean isSource, SelectLangModeEnum langsMode) {
        TranslateConfig config = ConfigRepository.getInstance().getConfig();
        List<String> langs = isSource ? config.getLangsTopUsageSource() : config.getLangsTopUsageTarget();
        // Any mode other than UNDEFINED turns on filtering. A null or empty list skips it and is
        // returned unchanged.
        boolean ocrFeatEnable = langsMode != SelectLangModeEnum.UNDEFINED;

        if (!ArrUtils.isEmpty(langs) && ocrFeatEnable) {
            List<String> filteredLangs = new ArrayList<>();
            LangPair langPair = MainPrefLanguageController.getInstance().getPair();

            for (String lang : langs) {
                if (StringUtils.isBlank(lang)) {
                    continue;
                }
                // In OCR mode a source code is dropped when the OCR list lacks it. A target code
                // is dropped only when it equals the current source and the current target is not
                // an OCR language. For example, with pair en-xx and xx not in the OCR list, en
                // leaves the targets.
                if (langsMode == SelectLangModeEnum.OCR && (
                        (isSource && !config.getOcrLangs().contains(lang)) ||
                                (!isSource && !config.getOcrLangs().contains(langPair.getToCode()) && lang.equals(langPair.getFromCode()))
                )) {
                    continue;
                }

                // URL translation mode hides internal languages.
                if (langsMode == SelectLangModeEnum.URL_TR && LanguagesController.isInternalLang(lang)) {
                    continue;
                }

                filteredLangs.add(lang);
            }

            return filteredLangs;
        }

        return langs;
    }
}
