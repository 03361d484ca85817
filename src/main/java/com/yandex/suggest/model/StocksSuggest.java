package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.fact.StocksSuggestMeta;

import java.util.Map;

/**
 * A fact that holds a stock quote. Its search Uri is made from the meta's search query; the
 * address the server sent for the fact is kept as rawUrl.
 */
public class StocksSuggest extends FactSuggest {

    public final String rawUrl;
    public final StocksSuggestMeta meta;

    public StocksSuggest(String text, String description, String rawUrl, double weight, Uri url,
                         String referer, Map<String, String> urlParams, String sourceType,
                         String serverSrc, boolean deletable, boolean insertable,
                         StocksSuggestMeta meta) {
        super(text, description, weight, meta, url, referer, urlParams, sourceType, serverSrc, deletable, insertable);
        this.rawUrl = rawUrl;
        this.meta = meta;
    }

    /**
     * GUESS: a decorated copy stays a stock quote, as TranslationSuggest's copy stays a translation.
     */
    @NonNull
    @Override
    public FactSuggest copyAsFact(Uri url, String referer, Map<String, String> urlParams) {
        return new StocksSuggest(text, description, rawUrl, weight, url, referer, urlParams, sourceType, serverSrc, deletable, insertable, meta);
    }
}
