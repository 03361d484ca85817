/*
 * Accepts a translation request only if five conditions hold: the first text is non-blank, both
 * languages are non-blank, the text is within the configured maximum length, the two languages
 * differ, and both appear in the configured translation language list.
 */
package ru.yandex.translate.core.translate.neo;

import java.util.List;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.storage.ConfigRepository;

public class TranslatorTaskValidator implements TranslateTaskValidator {

    private final ConfigRepository configRepository;

    public TranslatorTaskValidator(ConfigRepository configRepository) {
        this.configRepository = configRepository;
    }

    @Override
    public boolean isValid(TranslateData data) {
        final String firstText  = data.getFirstText();
        final String fromLang   = data.getFromLang();
        final String toLang     = data.getToLang();
        final List<String> langsTr = configRepository.getConfig().getLangsTr();
        // The short-circuit order matters here. The length is read only after the blank checks
        // pass, and contains runs only after langsTr is known to be non-null. For example, en to
        // en fails on the equality check even when en is listed.
        return !StringUtils.isBlank(firstText)
                && !StringUtils.isBlank(fromLang)
                && !StringUtils.isBlank(toLang)
                && firstText.length() <= configRepository.getConfig().getTrMaxTextLen()
                && !fromLang.equals(toLang)
                && langsTr != null
                && langsTr.contains(fromLang) && langsTr.contains(toLang);
    }

}
