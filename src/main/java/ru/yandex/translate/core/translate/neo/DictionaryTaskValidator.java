/*
 * Decides whether a dictionary lookup should run, based on the configured dictionary pairs and the
 * shape of the first text.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.storage.ConfigRepository;

public class DictionaryTaskValidator implements TranslateTaskValidator {
    /**
     * Only the platform's own separator string is checked; other line-break forms are not.
     */
    private static final String lineSeparator = System.getProperty("line.separator");
    private final ConfigRepository configRepository;

    public DictionaryTaskValidator(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    @Override // ru.yandex.translate.core.translate.neo.TranslateTaskValidator
    public boolean isValid(TranslateData translateData) {
        String firstText = translateData.getFirstText();
        List<String> langPairsDict = this.configRepository.getConfig().getLangPairsDict();
        // Every condition must hold: the config lists the hyphen pair (such as en-ru), the text is
        // not blank, has no line separator, has at most 100 characters and has at most 3 words by
        // StringUtils.splitWords. A null pair list fails.
        return langPairsDict != null && langPairsDict.contains(translateData.getLangPairString()) && !StringUtils.isBlank(firstText) && !firstText.contains(lineSeparator) && firstText.length() <= 100 && StringUtils.splitWords(firstText).length <= 3;
    }
}
