package com.yandex.suggest.richview.view;

import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;

/**
 * Holds the built-in view holder provider the rich view uses when no vertical supplies its own.
 */
public class SuggestViewHolderProviderCompatFactory {

    public final SsdkViewHolderProvider ssdkViewHolderProvider = new SsdkViewHolderProvider();
}
