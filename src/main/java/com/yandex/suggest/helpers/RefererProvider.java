package com.yandex.suggest.helpers;

import android.net.Uri;

import java.util.Map;

/**
 * Reads and writes the referer of suggest URLs, and gives the referer to use when a suggest has
 * none.
 */
public interface RefererProvider {

    /** The referer the URL carries, or null. */
    String extractReferer(Uri uri);

    /** The URL with the referer set; params are the decorator's collected URL params. */
    Uri applyReferer(Uri uri, Map<String, String> params, String referer);

    /** The referer for suggests that bring none; may be null. */
    String getDefaultReferer();
}
