package com.yandex.passport.internal.ui.social.mail;

/**
 * Mail domains offered as completions after "@" in a login field, most used first.
 */
public final class MailDomains {
    public static final String[] DOMAINS = {
            "yandex.ru",
            "yandex.com",
            "ya.ru",
            "yandex.by",
            "yandex.kz",
            "yandex.com.tr",
    };

    private MailDomains() {
    }
}
