/*
 * Fact suggest: an object suggest with a description and fact meta, always created with unique id
 * -1. Copies keep the text, meta and flags, and replace only the URL, referer and parameters. Its
 * context key is its own text.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.fact.FactSuggestMeta;

import java.util.Map;

/**
 * Факт.
 */
public class FactSuggest extends ObjectSuggest {

    public final FactSuggestMeta meta;

    public FactSuggest(String text, String description, double weight, FactSuggestMeta meta, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, boolean deletable, boolean insertable) {
        super(text, description, weight, url, referer, urlParams, sourceType, serverSrc, -1, deletable, insertable);
        this.meta = meta;
    }

    @Override
    public FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        return copyAsFact(url, referer, urlParams);
    }

    @NonNull
    public FactSuggest copyAsFact(Uri url, String referer, Map<String, String> urlParams) {
        // The copy keeps the same meta reference and all flags; the unique id stays -1, as it is
        // for every fact.
        return new FactSuggest(text, description, weight, meta, url, referer, urlParams, sourceType, serverSrc, deletable, insertable);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("FactSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @CallSuper
    @Override
    public String describeFields() {
        StringBuilder sb = new StringBuilder(256);
        sb.append(super.describeFields());
        sb.append(", mMeta=").append(meta);
        return sb.toString();
    }

    @Override
    public String getContextKey() {
        // Used as the context key, as in TextSuggest.
        return text;
    }

    @Override
    public int getType() {
        // Code 2, recognised by SuggestHelper.isFact and isOpenable.
        return 2;
    }

    @Override
    public final BaseSuggestMeta getMeta() {
        // Returns the fact meta, overriding ObjectSuggest's null default.
        return meta;
    }
}
