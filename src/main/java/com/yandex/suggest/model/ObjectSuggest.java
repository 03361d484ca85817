/*
 * Adds a description to the address-carrying suggest and appends it to describeFields. It also
 * gives a typed meta accessor that returns null unless a subclass overrides it.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import com.yandex.suggest.model.base.BaseSuggestMeta;

import java.util.Map;

/**
 * подсказка на страницу
 */
public abstract class ObjectSuggest extends FullSuggest {
    public final String description;

    public ObjectSuggest(String text, String description, double weight, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, int uniqueId, boolean deletable, boolean insertable) {
        super(text, weight, url, referer, urlParams, sourceType, serverSrc, uniqueId, deletable, insertable);
        this.description = description;
    }

    @Override
    public String describeFields() {
        return super.describeFields() + ", mDescription=" + description;
    }

    /**
     * The caller's expected type picks T, so no cast is written at the call site; this default
     * returns null.
     */
    public <T extends BaseSuggestMeta> T getMeta() {
        return null;
    }
}
