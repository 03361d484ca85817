package com.yandex.suggest;

import android.net.Uri;

import com.yandex.suggest.model.NavigationSuggest;

/**
 * A navigation suggest as the streaming online response reader builds it from a "nav" entry:
 * icon, url, caption and description.
 */
public class SuggestResponse$NavigationSuggest extends NavigationSuggest {

    /**
     * The icon name given by the server for this site.
     */
    public final String icon;

    /**
     * The caption becomes the suggest's text and the url string its short url.
     */
    // GUESS: the server's url string is both the short url shown and the url opened.
    public SuggestResponse$NavigationSuggest(String icon, String url, double weight, String caption,
                                             String description, String sourceType, String serverSrc,
                                             boolean deletable, boolean insertable) {
        super(caption, description, weight, url, url != null ? Uri.parse(url) : null, sourceType,
                serverSrc, deletable, insertable);
        this.icon = icon;
    }
}
