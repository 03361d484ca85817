/*
 * Builds a suggest source by delegating to another builder and, when a converter is configured,
 * wraps the result in ConverterSuggestsSource so that its searches are converted.
 */
package com.yandex.suggest.composite.convert;

import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.helpers.FuturesManager;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;

/**
 * Builder for creating {@link ConverterSuggestsSource}.
 *
 * @see ConverterSuggestsSource
 */
public final class ConverterSuggestsSourceBuilder implements SuggestsSourceBuilder {

    /**
     * Optional: when it is null, build returns the inner source unwrapped.
     */
    public final SuggestContainerConverter mConverter;
    public final SuggestsSourceBuilder mSourceBuilder;

    public ConverterSuggestsSourceBuilder(final SuggestContainerConverter converter,
                                          final SuggestsSourceBuilder sourceBuilder) {
        mConverter = converter;
        mSourceBuilder = sourceBuilder;
    }

    @Override
    public final SuggestsSource build(final SuggestProvider data,
                            final String text,
                            final SuggestState suggestState,
                            final RequestStatManager requestStatManager,
                            FuturesManager futuresManager) {
        // The inner source is always built first with the caller's arguments unchanged, whether or
        // not it ends up wrapped.
        final SuggestsSource suggestsSource = mSourceBuilder.build(data, text, suggestState, requestStatManager, futuresManager);

        // ConverterSuggestsSource casts this converter to UrlWhatYouTypeConverter during search,
        // so a different implementation is accepted here but fails at search time.
        if (mConverter != null) {
            return new ConverterSuggestsSource(suggestsSource, mConverter);
        } else {
            return suggestsSource;
        }
    }
}
