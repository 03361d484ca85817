/*
 * Text suggest that carries a URL, referer and parameters, prints itself as TextSuggest, uses its
 * text as the context key and reports code 3.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Map;

/**
 * подсказка с текстом
 */
public class TextSuggest extends FullSuggest {

    public TextSuggest(String text, double weight, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, int uniqueId, boolean deletable, boolean insertable) {
        super(text, weight, url, referer, urlParams, sourceType, serverSrc, uniqueId, deletable, insertable);
    }


    @Deprecated
    @VisibleForTesting
    public TextSuggest(String text, double weight, Uri url, String sourceType, String serverSrc, boolean deletable, boolean insertable) {
        // No referer or URL parameters, and unique id -1.
        this(text, weight, url, null, null, sourceType, serverSrc, -1, deletable, insertable);
    }



    @NonNull
    @Override
    public final FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        // Keeps the text, weight, source fields, unique id and flags; only the three address
        // values change.
        return new TextSuggest(text, weight, url, referer, urlParams, sourceType, serverSrc, uniqueId, deletable, insertable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("TextSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final String getContextKey() {
        // Same context key rule as FactSuggest.
        return text;
    }

    @Override
    public final int getType() {
        // Code 3, which SuggestHelper.isOpenable accepts.
        return 3;
    }
}
