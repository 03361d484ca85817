package ru.yandex.searchlib.deeplinking;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Signs navigator URIs before they are opened.
 */
// GUESS: the navigator app accepts intents carrying a signature of the full URI made with the
// caller's private key. No key is in the tree and no caller supplies one, so the URI goes
// unsigned.
public final class NaviUriSignDecorator {

    public static final NaviUriSignDecorator INSTANCE = new NaviUriSignDecorator();

    private NaviUriSignDecorator() {
    }

    /**
     * @return the URI unchanged: there is no key to sign it with
     */
    @Nullable
    public Uri sign(@Nullable final Uri uri) {
        return uri;
    }
}
