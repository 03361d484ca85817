/*
 * Wraps a navigation suggest; the header length is the element count of its nav meta warning, or 0
 * when nav meta is null.
 */
package com.yandex.suggest.richview.adapters.holders.navigation;

import com.yandex.suggest.model.NavigationSuggest;

public class NavigationSuggestViewWrapper {
    public final NavigationSuggest suggest;

    public NavigationSuggestViewWrapper(NavigationSuggest suggest) {
        this.suggest = suggest;
    }

    public final int getHeaderLength() {
        return suggest.getNavMeta() != null ? suggest.getNavMeta().warning.length : 0;
    }
}
