// Stand-in for the sign-in library's url value (a is its text) with the checks its auth cookie lookup makes.
package com.yandex.passport.common.url;

import java.net.URI;
import java.net.URISyntaxException;

public final class b {
    public final String a;

    public b(String a) {
        this.a = a;
    }

    /** Whether the text is an absolute url with a host. */
    public static boolean m(String url) {
        return d(url) != null;
    }

    /** The url's host, or null when it has none. */
    public static String d(String url) {
        try {
            URI uri = new URI(url);
            return uri.getScheme() == null ? null : uri.getHost();
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
