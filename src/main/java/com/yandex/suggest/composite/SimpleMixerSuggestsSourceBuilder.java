/*
 * Collects builders for important and slight sources and turns them into a
 * SimpleMixerSuggestsSource, building each child source with the same provider, scid, state, stats
 * manager and futures manager. Its timeout becomes the important timeout, minWaitTime becomes the
 * slight deadline and killDelay becomes the futures kill delay, all in milliseconds.
 */
package com.yandex.suggest.composite;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SimpleMixerSuggestsSourceBuilder extends MultithreadSuggestsSourceBuilder {

    /**
     * Three seconds, that is 3000 ms, the default for both timeout and killDelay.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(3);
    public ArrayList<SuggestsSourceBuilder> sourceBuilders;
    public ArrayList<SuggestsSourceBuilder> slightSourceBuilders;
    public long timeout = DEFAULT_TIMEOUT_MS;
    /**
     * Passed on as the slight sources' deadline, counted from the start of a search.
     */
    public long minWaitTime = 100L;
    public long killDelay = DEFAULT_TIMEOUT_MS;

    @Override
    public final SuggestsSource build(SuggestProvider suggestProvider, String scid, SuggestState state, RequestStatManager requestStatManager, FuturesManager futuresManager) {
        // Either list alone is enough; an empty but non-null list also passes this check.
        if (sourceBuilders == null && slightSourceBuilders == null) {
            throw new IllegalStateException("At least one source builder must be defined");
        }

        ArrayList<SuggestsSource> importantSources = null;
        if (sourceBuilders != null) {
            importantSources = new ArrayList<>(sourceBuilders.size());
            for (SuggestsSourceBuilder sourceBuilder : sourceBuilders) {
                // Child sources are built in list order, which fixes their order in merged
                // results.
                importantSources.add(sourceBuilder.build(suggestProvider, scid, state, requestStatManager, futuresManager));
            }
        }

        ArrayList<SuggestsSource> slightSources = null;
        if (slightSourceBuilders != null) {
            slightSources = new ArrayList<>(slightSourceBuilders.size());
            for (SuggestsSourceBuilder sourceBuilder : slightSourceBuilders) {
                slightSources.add(sourceBuilder.build(suggestProvider, scid, state, requestStatManager, futuresManager));
            }
        }

        // With timeout -1 any minWaitTime is accepted; otherwise a minWaitTime of 100 against a
        // timeout of 3000 passes, and 5000 against 3000 throws.
        if (timeout != -1 && minWaitTime > timeout) {
            throw new IllegalArgumentException("Minimum tasks wait time must be less than tasks timeout!");
        }

        // The executor comes from the provider's parameters when the provider is a
        // SuggestProviderInternal, and otherwise from a new ExecutorProvider.
        return new SimpleMixerSuggestsSource(futuresManager, importantSources, slightSources,
                timeout, minWaitTime, killDelay,
                (suggestProvider instanceof SuggestProviderInternal
                        ? ((SuggestProviderInternal) suggestProvider).getParameters().executorProvider
                        : new ExecutorProvider()).getExecutor());
    }
}
