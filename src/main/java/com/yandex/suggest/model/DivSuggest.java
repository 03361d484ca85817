/*
 * Navigation suggest that carries a raw JSON layout and a mutable context key. It has no
 * description, short URL, referer, URL parameters or meta. Copies only ever swap the URL, carrying
 * the JSON and context key over.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public class DivSuggest extends NavigationSuggest {

    @NonNull
    public final JSONObject json;

    /**
     * Null until the response parser assigns the search text's key; getContextKey returns it.
     */
    public String contextKey;

    public DivSuggest(String text, double weight, Uri url, String sourceType, String serverSrc, @NonNull JSONObject json) {
        // Empty description and short URL, unique id -1, and neither deletable nor insertable.
        super(text, "", weight, "", url, sourceType, serverSrc, false, false);

        this.json = json;
        contextKey = null;
    }

    /**
     * копия с другим адресом, ключ контекста сохраняется
     */
    @NonNull
    public final DivSuggest copyWithUrl(Uri url) {
        DivSuggest result = new DivSuggest(text, weight, url, sourceType, serverSrc, json);
        result.contextKey = this.contextKey;
        return result;
    }

    @NonNull
    @Override
    public final FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        // The referer and URL parameters are dropped; a copy only takes the new URL.
        return copyWithUrl(url);
    }

    @Override
    public final NavigationSuggest copyAsNavigation(Uri url, String referer, Map<String, String> urlParams) {
        return copyWithUrl(url);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(30);
        sb.append("DivSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Nullable
    @Override
    public final String getContextKey() {
        return contextKey;
    }

    @Override
    public final int getType() {
        return 15;
    }
}
