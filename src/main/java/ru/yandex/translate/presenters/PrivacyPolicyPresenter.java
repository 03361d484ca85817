/*
 * Builds a legal page address whose domain part is "ru" when the device language code equals "ru"
 * (ignoring case) and "com" otherwise, and records a log event when the page is viewed.
 */
package ru.yandex.translate.presenters;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.core.stats.LoggerHelper;

public class PrivacyPolicyPresenter {

    public String getPolicyUrl() {
        String lang = CommonUtils.getLanguage2();
        String tld = "ru".equalsIgnoreCase(lang) ? "ru" : "com";
        return "https://translator." + tld + ".example/legal/confidential/";
    }

    public void logPolicyView() {
        LoggerHelper.logDictionaryClosed();
    }
}
