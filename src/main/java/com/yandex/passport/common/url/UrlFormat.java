package com.yandex.passport.common.url;

/**
 * Text form of a url held as a CommonUrl value, for toString of the classes that carry one.
 */
public final class UrlFormat {
    private UrlFormat() {
    }

    public static String toDisplayString(String urlString) {
        return "CommonUrl(urlString=" + urlString + ')';
    }
}
