/*
 * Wraps a URL string as a WebViewCommand value whose equality and hash depend only on the url
 * field.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.common.url.UrlFormat;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUrlCommand implements WebViewCommand {
    public final String url;

    public LoadUrlCommand(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual compares the two url strings by content with a null check, so
        // separate instances holding equal URLs count as equal commands.
        if (!(other instanceof LoadUrlCommand) || !Intrinsics.areEqual(this.url, ((LoadUrlCommand) other).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // toString prints the URL after it has gone through UrlFormat.toDisplayString, not the
        // raw string.
        String displayUrl = UrlFormat.toDisplayString(this.url);
        return "LoadUrl(url=" + displayUrl + ')';
    }
}
