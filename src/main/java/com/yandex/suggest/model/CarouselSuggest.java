package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.carousel.CarouselSuggestMeta;

import java.util.List;
import java.util.Map;

/**
 * A carousel of fact suggests under one search address. Type code 20 is the one the view holder
 * provider maps to the carousel holder.
 */
public class CarouselSuggest extends FullSuggest {

    /**
     * the address as the server sent it, before it was made into a search Uri
     */
    public final String rawUrl;

    @Nullable
    public final String title;

    @Nullable
    public final CarouselSuggestMeta meta;

    @NonNull
    public final List<FactSuggest> items;

    // GUESS: the two trailing arguments the reader passes as null are referer and URL params, as
    // in the other FullSuggest constructors.
    public CarouselSuggest(String text, String rawUrl, Uri url, @Nullable String title,
                           @Nullable CarouselSuggestMeta meta, @NonNull List<FactSuggest> items,
                           String referer, Map<String, String> urlParams) {
        super(text, 0.0, url, referer, urlParams, null, null, -1, false, false);
        this.rawUrl = rawUrl;
        this.title = title;
        this.meta = meta;
        this.items = items;
    }

    @NonNull
    @Override
    public CarouselSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        return new CarouselSuggest(text, rawUrl, url, title, meta, items, referer, urlParams);
    }

    @Override
    public String describeFields() {
        return super.describeFields() + ", mTitle='" + title + '\'' + ", mMeta=" + meta + ", mItems=" + items;
    }

    @Override
    public String toString() {
        return "CarouselSuggest{" + describeFields() + '}';
    }

    @Override
    public int getType() {
        return 20;
    }
}
