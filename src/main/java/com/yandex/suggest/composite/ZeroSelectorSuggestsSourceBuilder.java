/*
 * Builds a ZeroSelectorSuggestsSource by combining the sources made by two other builders. The
 * builders given to the constructor are kept and reused for every build, and the primary builder's
 * source is placed ahead of the secondary builder's.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

public class ZeroSelectorSuggestsSourceBuilder implements SuggestsSourceBuilder {

    /**
     * Both builders are held for the lifetime of this object and called on each build; neither is
     * checked for null here.
     */
    private final SuggestsSourceBuilder primaryBuilder;
    private final SuggestsSourceBuilder secondaryBuilder;

    public ZeroSelectorSuggestsSourceBuilder(SuggestsSourceBuilder primaryBuilder, SuggestsSourceBuilder secondaryBuilder) {
        this.primaryBuilder = primaryBuilder;
        this.secondaryBuilder = secondaryBuilder;
    }

    @Override
    public SuggestsSource build(SuggestProvider suggestProvider, String text, SuggestState suggestState, RequestStatManager requestStatManager, FuturesManager futuresManager) {
        // Both builders run on every call with the same arguments, and the primary source is
        // always passed to ZeroSelectorSuggestsSource first.
        return new ZeroSelectorSuggestsSource(
                primaryBuilder.build(suggestProvider, text, suggestState, requestStatManager, futuresManager),
                secondaryBuilder.build(suggestProvider, text, suggestState, requestStatManager, futuresManager), null);
    }
}
