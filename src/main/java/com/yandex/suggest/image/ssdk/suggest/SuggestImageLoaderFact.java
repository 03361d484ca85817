/*
 * Builds a composite loader for fact suggests from two loaders. The first fetches the meta's
 * network image through the given DrawableNetworkLoader, and the second returns the meta's
 * ready-made drawable. Both read the fact meta the same way and give null for non-fact suggests or
 * facts without meta. How the composite chooses between them is decided by
 * SuggestImageLoaderComposite.
 */
package com.yandex.suggest.image.ssdk.suggest;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.image.network.drawable.DrawableNetworkLoader;
import com.yandex.suggest.image.ssdk.composite.SuggestImageLoaderComposite;
import com.yandex.suggest.image.ssdk.drawable.SuggestImageLoaderDrawable;
import com.yandex.suggest.image.ssdk.network.SuggestImageLoaderNetwork;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.fact.FactSuggestMeta;

import java.util.Arrays;

public class SuggestImageLoaderFact extends SuggestImageLoaderComposite {

    public SuggestImageLoaderFact(@NonNull DrawableNetworkLoader drawableNetworkLoader) {
        // The network loader is listed before the static one, and this is the order the composite
        // receives.
        super(Arrays.asList(new SuggestImageLoader[]{
                new NetworkImageLoader(drawableNetworkLoader),
                new StaticImageLoader()
        }));
    }

    public static class NetworkImageLoader extends SuggestImageLoaderNetwork {
        public NetworkImageLoader(@NonNull DrawableNetworkLoader drawableNetworkLoader) {
            super(drawableNetworkLoader);
        }

        @Nullable
        @Override
        public final SuggestImageNetwork getNetworkImage(@NonNull BaseSuggest suggest) {
            // SuggestHelper.isFact guards the cast, so a non-fact suggest yields null instead of a
            // ClassCastException.
            final FactSuggest factSuggest = SuggestHelper.isFact(suggest) ? (FactSuggest) suggest : null;

            if (factSuggest != null) {
                BaseSuggestMeta meta = factSuggest.meta;
                if (meta != null) {
                    // The network image itself may be null, and in that case this loader has
                    // nothing to fetch.
                    return meta.networkImage;
                }
            }
            return null;
        }
    }

    public static class StaticImageLoader extends SuggestImageLoaderDrawable {
        @Nullable
        @Override
        public final Drawable getDrawable(@NonNull BaseSuggest suggest) {
            final FactSuggest factSuggest = SuggestHelper.isFact(suggest) ? (FactSuggest) suggest : null;

            if (factSuggest != null) {
                FactSuggestMeta meta = factSuggest.meta;
                if (meta != null) {
                    // A fact can carry meta without a static image, so the result can still be
                    // null.
                    return meta.staticImage;
                }
            }

            return null;
        }
    }
}
