package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.fact.TranslationSuggestMeta;

import java.util.Map;

/**
 * A fact that holds a translation; its holder shows the original, the translation and a
 * description.
 */
public class TranslationSuggest extends FactSuggest {

    public final TranslationSuggestMeta meta;

    public TranslationSuggest(String text, String description, double weight, TranslationSuggestMeta meta, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, boolean deletable, boolean insertable) {
        super(text, description, weight, meta, url, referer, urlParams, sourceType, serverSrc, deletable, insertable);
        this.meta = meta;
    }

    /**
     * GUESS: a decorated copy stays a translation, so its holder can still show it.
     */
    @NonNull
    @Override
    public FactSuggest copyAsFact(Uri url, String referer, Map<String, String> urlParams) {
        return new TranslationSuggest(text, description, weight, meta, url, referer, urlParams, sourceType, serverSrc, deletable, insertable);
    }
}
