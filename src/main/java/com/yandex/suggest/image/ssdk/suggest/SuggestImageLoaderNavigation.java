/*
 * Gives the network loader base class the network image of a navigation suggest, and the base
 * class fetches it through the given DrawableNetworkLoader. Any other suggest, or a navigation
 * suggest without nav meta, yields null.
 */
package com.yandex.suggest.image.ssdk.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoader;
import com.yandex.suggest.image.ssdk.network.SuggestImageLoaderNetwork;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;

public class SuggestImageLoaderNavigation extends SuggestImageLoaderNetwork {

    public SuggestImageLoaderNavigation(@NonNull DrawableNetworkLoader drawableNetworkLoader) {
        super(drawableNetworkLoader);
    }

    @Nullable
    @Override
    public final SuggestImageNetwork getNetworkImage(@NonNull BaseSuggest suggest) {
        final NavigationSuggest navigationSuggest = SuggestHelper.isNavigation(suggest) ? (NavigationSuggest) suggest : null;

        // getNavMeta is checked for null before its field is read, since a navigation suggest may
        // carry no meta.
        if (navigationSuggest != null && navigationSuggest.getNavMeta() != null) {
            return navigationSuggest.getNavMeta().networkImage;
        }

        return null;
    }
}
