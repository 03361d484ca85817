/*
 * Navigation suggest for a turbo app, with turbo-app meta and a code stored per instance rather
 * than fixed. It is never insertable and always has unique id -1. Copies keep the code, meta and
 * deletable flag.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;

import java.util.Map;

/**
 * Турбоприложение.
 */
public class TurboAppSuggest extends NavigationSuggest {
    /**
     * Returned by getType; the JSON reader sets 13 for the source "Turbo_cl" and 14 otherwise.
     */
    public final int type;

    public TurboAppSuggest(String text, String description, double weight, String shortUrl, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, int type, TurboAppSuggestMeta meta, boolean deletable) {
        super(text, description, weight, shortUrl, url, referer, urlParams, sourceType, serverSrc, meta, -1, deletable, false);
        this.type = type;
    }

    @Override
    public final BaseSuggestMeta getMeta() {
        // The constructor only takes a TurboAppSuggestMeta, so this cast holds; null passes
        // through.
        return (TurboAppSuggestMeta) meta;
    }

    @Override
    public final NavigationSuggest copyAsNavigation(Uri url, String referer, Map<String, String> urlParams) {
        // Keeps the per-instance code, so a copy of a code-13 suggest is still 13.
        return new TurboAppSuggest(text, description, weight, shortUrl, url, referer, urlParams, sourceType, serverSrc, type, (TurboAppSuggestMeta) meta, deletable);
    }

    @Override
    public final NavigationSuggestMeta getNavMeta() {
        return (TurboAppSuggestMeta) meta;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("TurboAppSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        return copyAsNavigation(url, referer, urlParams);
    }
}
