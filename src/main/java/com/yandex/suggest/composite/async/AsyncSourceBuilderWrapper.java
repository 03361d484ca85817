/*
 * Adapts a synchronous suggest source builder to the asynchronous builder contract. The
 * constructor stores the wrapped builder after asserting it is not already asynchronous. build
 * then picks an executor, has the wrapped builder create a source from the same arguments, and
 * wraps that source in AsyncSuggestSourceWrapper together with the executor.
 */
package com.yandex.suggest.composite.async;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;
import com.yandex.suggest.utils.Assert;

import java.util.concurrent.ExecutorService;

/**
 * Wraps {@link SuggestsSourceBuilder} into {@link AsyncSuggestsSourceBuilder}.
 */
public class AsyncSourceBuilderWrapper extends AsyncSuggestsSourceBuilder {
    public SuggestsSourceBuilder mSourceBuilder;

    public AsyncSourceBuilderWrapper(SuggestsSourceBuilder sourceBuilder) {
        Assert.AssertPerformer performer = Assert.performer;
        // The condition, a message and an AssertionError go to Assert.INSTANCE.check, which
        // decides what a failure does; the field is assigned only after this call returns.
        Assert.INSTANCE.check(
                !(sourceBuilder instanceof IAsyncSuggestsSourceBuilder),
                "Don't wrap IAsyncSuggestsSourceBuilder!",
                new AssertionError());

        mSourceBuilder = sourceBuilder;
    }

    @Override
    public final IAsyncSuggestsSource build(final SuggestProvider data,
                                  final String text,
                                  final SuggestState suggestState,
                                  final RequestStatManager requestStatManager, FuturesManager futuresManager) {
        final ExecutorProvider executorProvider;

        // Internal providers supply the executor provider configured in their parameters; any
        // other SuggestProvider falls back to a newly created ExecutorProvider.
        if (data instanceof SuggestProviderInternal) {
            executorProvider = ((SuggestProviderInternal) data).getParameters().executorProvider;
        } else {
            executorProvider = new ExecutorProvider();
        }

        final ExecutorService executor = executorProvider.getExecutor();

        // All five arguments pass through unchanged, so the wrapped builder sees the same text,
        // state and managers as it would without the wrapper.
        final SuggestsSource suggestsSource = mSourceBuilder.build(data, text, suggestState, requestStatManager, futuresManager);
        final IAsyncSuggestsSource suggestSource = new AsyncSuggestSourceWrapper(suggestsSource, executor);
        return suggestSource;
    }
}
