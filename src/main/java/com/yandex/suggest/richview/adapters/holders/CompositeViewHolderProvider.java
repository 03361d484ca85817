/*
 * Resolves view holders and view types by trying the optional suggestProvider first. It falls back
 * to ssdkProvider for any view type that suggestProvider does not handle. ssdkProvider must be
 * non-null, because it is called whenever the first lookup fails.
 */
package com.yandex.suggest.richview.adapters.holders;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewHolderProvider;

public class CompositeViewHolderProvider implements SuggestViewHolderProvider {

    public final SsdkViewHolderProvider ssdkProvider;
    public final SuggestViewHolderProvider suggestProvider;


    public CompositeViewHolderProvider(final SsdkViewHolderProvider ssdkProvider,
                                       final SuggestViewHolderProvider suggestProvider) {

        this.ssdkProvider = ssdkProvider;
        this.suggestProvider = suggestProvider;
    }

    @Override
    public final BaseSuggestViewHolder createViewHolder(final int viewType) {
        // A null result, or a missing suggestProvider, sends the request to ssdkProvider. Its
        // result is returned even if it is also null.
        BaseSuggestViewHolder result = suggestProvider != null ? suggestProvider.createViewHolder(viewType) : null;
        if (result == null) {
            result = ssdkProvider.createViewHolder(viewType);
        }
        return result;
    }

    @Override
    public final int getViewType(final int viewType) {
        // 0 acts as the "not handled" value. For example, if suggestProvider maps a type to 0,
        // ssdkProvider's mapping is used instead.
        int result = suggestProvider != null ? suggestProvider.getViewType(viewType) : 0;
        if (result == 0) {
            result = ssdkProvider.getViewType(viewType);
        }
        return result;
    }
}
