/*
 * Builds the agreement page address for the device language and logs views of the agreement
 * screen.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.views.IAgreementView;

public class AgreementPresenter {

    private final IAgreementView view;

    public AgreementPresenter(IAgreementView view) {
        this.view = view;
    }

    public String getAgreementUrl() {
        String lang = CommonUtils.getLanguage2();
        // Turkish ("tr", any case) is served the English page; every other two-letter code passes
        // through unchanged, for example "ru" stays "ru".
        if (lang.equalsIgnoreCase("tr")) {
            lang = "en";
        }
        return String.format("https://agreements.example/translate_mobile_agreement/?lang=%s&mode=raw-html", lang);
    }

    public void trackAgreementView() {
        LoggerHelper.logAgreementScreen();
    }
}
