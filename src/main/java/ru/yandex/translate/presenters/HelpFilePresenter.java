package ru.yandex.translate.presenters;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.core.stats.LoggerHelper;

public class HelpFilePresenter {

    /**
     * The help page in the interface language; any language other than "ru" gets the "com" domain.
     */
    public String getHelpUrl() {
        String lang = CommonUtils.getLanguage2();
        String tld = "ru".equalsIgnoreCase(lang) ? "ru" : "com";
        return "https://translator." + tld + ".example/help/";
    }

    public void logHelpOpened() {
        LoggerHelper.logHelpOpened();
    }
}
