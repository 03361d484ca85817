// Stand-in for the sign-in library's url text (not in the tree): the text as given, and a check that it parses with a scheme and a host.
package com.yandex.passport.common.url;

import java.net.URI;
import java.net.URISyntaxException;

public final class UrlString {
    private final String value;

    public UrlString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static boolean isValid(String url) {
        try {
            URI uri = new URI(url);
            return uri.getScheme() != null && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
