package ru.yandex.searchlib;

import android.net.Uri;

/**
 * No content provider answers for the URI of another application.
 */
public class ContentProviderNotFoundException extends Exception {

    public ContentProviderNotFoundException(Uri uri) {
        super("Content provider not found for " + uri);
    }
}
