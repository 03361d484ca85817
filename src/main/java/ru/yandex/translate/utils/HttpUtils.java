package ru.yandex.translate.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Encodes the value as UTF-8 form data ("a b" gives "a+b"). A null value gives an empty string.
     */
    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Joins base and path and appends the parameters in the map's order, each value URL-encoded:
     * buildUrl("https://h/", "p", {a=1}) gives "https://h/p?a=1".
     */
    public static String buildUrl(String base, String path, Map<String, String> params) {
        StringBuilder url = new StringBuilder(base).append(path);
        if (params == null || params.isEmpty()) {
            return url.toString();
        }
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(separator).append(urlEncode(param.getKey())).append('=').append(urlEncode(param.getValue()));
            separator = '&';
        }
        return url.toString();
    }
}
