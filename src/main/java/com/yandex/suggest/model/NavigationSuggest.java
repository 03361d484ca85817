/*
 * Navigation suggest: an object suggest with a short URL and optional navigation meta. Copies go
 * through copyAsNavigation, which reads the meta via getNavMeta, so a subclass that overrides that
 * accessor controls what a copy carries. describeFields is final, so every subclass prints the
 * same fields.
 */
package com.yandex.suggest.model;

import android.net.Uri;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;

import java.util.Map;

/**
 * подсказка  - навигация
 */
public class NavigationSuggest extends ObjectSuggest {

    /**
     * краткий урл
     */
    public final String shortUrl;


    /**
     * May be null, as the deprecated constructor shows by passing null.
     */
    public final NavigationSuggestMeta meta;


    public NavigationSuggest(String text, String description, double weight, String shortUrl, Uri url, String referer, Map<String, String> urlParams, String sourceType, String serverSrc, NavigationSuggestMeta meta, int uniqueId, boolean deletable, boolean insertable) {
        super(text, description, weight, url, referer, urlParams, sourceType, serverSrc, uniqueId, deletable, insertable);
        this.shortUrl = shortUrl;
        this.meta = meta;
    }



    @Deprecated
    @VisibleForTesting
    public NavigationSuggest(String text, String description, double weight, String shortUrl, Uri url, String sourceType, String serverSrc, boolean deletable, boolean insertable) {
        // No referer, URL parameters or meta, and unique id -1.
        this(text, description, weight, shortUrl, url, null, null, sourceType, serverSrc, null, -1, deletable, insertable);
    }


    @CallSuper
    @Override
    public final String describeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describeFields());
        sb.append(", mShortUrl='").append(shortUrl).append('\'');
        sb.append(", mMeta=").append(meta);
        return sb.toString();
    }

    @Override
    public FullSuggest copyWith(Uri url, String referer, Map<String, String> urlParams) {
        return copyAsNavigation(url, referer, urlParams);
    }

    public NavigationSuggest copyAsNavigation(Uri url, String referer, Map<String, String> urlParams) {
        // Builds a plain NavigationSuggest; DivSuggest and TurboAppSuggest override this to return
        // their own class.
        return new NavigationSuggest(text, description, weight, shortUrl, url, referer, urlParams, sourceType, serverSrc, getNavMeta(), uniqueId, deletable, insertable);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("NavigationSuggest{");
        sb.append(describeFields());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int getType() {
        // Code 1; SuggestHelper.isNavigation also matches codes 4, 9, 13 and 14.
        return 1;
    }

    @Override
    public BaseSuggestMeta getMeta() {
        // Delegates to getNavMeta, so an override there changes both accessors.
        return getNavMeta();
    }

    @Nullable
    public NavigationSuggestMeta getNavMeta() {
        return meta;
    }

}
