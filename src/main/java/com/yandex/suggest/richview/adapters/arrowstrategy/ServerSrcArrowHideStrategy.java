/*
 * Shows the arrow only for insertable suggests whose server source is not in a configured set of
 * hidden sources.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

import java.util.Set;

public class ServerSrcArrowHideStrategy extends ArrowShowForInsertableStrategy {

    public final Set<String> hiddenSources;
    public static ServerSrcArrowHideStrategy instance;

    public ServerSrcArrowHideStrategy(final Set<String> hiddenSources) {
        this.hiddenSources = hiddenSources;
    }

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest baseSuggest) {
        // Example: with hiddenSources {"a"}, an insertable suggest from source "a" gets no arrow,
        // while one from "b" gets it.
        return baseSuggest.insertable && !hiddenSources.contains(baseSuggest.serverSrc);
    }
}
