package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

/**
 * {@link SuggestsSourceBuilder} implementation that builds a {@link ZeroOnlineSamplesSource}
 * on top of an online source
 */
public class ZeroOnlineSamplesSourceBuilder implements SuggestsSourceBuilder {
    public final OnlineSuggestsSourceBuilder onlineSourceBuilder;

    public ZeroOnlineSamplesSourceBuilder() {
        this.onlineSourceBuilder = new OnlineSuggestsSourceBuilder();
    }

    @Override
    public final SuggestsSource build(SuggestProvider suggestProvider, String query, SuggestState suggestState,
                                      RequestStatManager requestStatManager, FuturesManager futuresManager) {
        // The online source is built with history turned off, and the futures manager is not
        // passed on.
        ZeroOnlineSamplesSource source = new ZeroOnlineSamplesSource(onlineSourceBuilder
                .createSource(suggestProvider, query, updateStateForSamples(suggestState), requestStatManager));
        return source;
    }

    /**
     * Returns a copy of the state with both history flags cleared if history is shown
     */
    private static SuggestState updateStateForSamples(SuggestState suggestState) {
        // A copy is made so the caller's state keeps its flags. When showHistory is already false,
        // the same state is returned, writeHistory included.
        if (suggestState.showHistory) {
            SuggestState newSuggestState = new SuggestState(suggestState);
            newSuggestState.showHistory = false;
            newSuggestState.writeHistory = false;
            return newSuggestState;
        }
        return suggestState;
    }
}
