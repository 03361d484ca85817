/*
 * Holds the suggest provider, a network drawable loader built from the provider's network and
 * image parameters, and two lists for image loaders and loader factories that start out empty.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;

import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestViewConfiguration;
import com.yandex.suggest.image.ssdk.network.drawable.SsdkDrawableNetworkLoader;
import com.yandex.suggest.image.ssdk.network.drawable.SsdkDrawableNetworkLoaderFactory;

import java.util.ArrayList;

class SsdkSuggestImageLoaderBuilder {

    public final SsdkDrawableNetworkLoader networkLoader;

    public final SuggestProviderInternal provider;

    public final ArrayList imageLoaders = new ArrayList<>();

    public final ArrayList loaderFactories = new ArrayList<>();

    public SsdkSuggestImageLoaderBuilder(Context context, SuggestViewConfiguration suggestViewConfiguration, SuggestProviderInternal suggestProviderInternal) {
        this.provider = suggestProviderInternal;
        // Both parameter sets are read once, here, and imageParameters is unwrapped with get() at
        // construction time.
        this.networkLoader = SsdkDrawableNetworkLoaderFactory.create(context, suggestProviderInternal.getParameters().networkParameters, suggestProviderInternal.getParameters().imageParameters.get());
    }
}
