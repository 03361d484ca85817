/*
 * Picks a bundled drawable for a suggest from its type and server source, and pairs it with a tint
 * source in a request that loads at once. canLoad and createRequest both go through
 * getIconResource, where -1 means there is no icon, so canLoad is false exactly when createRequest
 * would return the shared empty request. Traffic-circle suggests are tinted by a color name taken
 * from their fact meta. All other suggests share the factory's theme-based tint provider.
 */
package com.yandex.suggest.image.ssdk.resource;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.fact.FactSuggestMeta;

import ru.yandex.translate.R;

public class SuggestImageLoaderStatic implements SuggestImageLoader {
    @NonNull
    public final Context context;

    @NonNull
    public final TintProviderFactory tintProviderFactory;

    public SuggestImageLoaderStatic(@NonNull Context context, @NonNull Provider<Integer> attrColorResProvider) {
        this.context = context;
        tintProviderFactory = new TintProviderFactory(context, attrColorResProvider);
    }

    @Override
    @NonNull
    public final SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        int imageRes = getIconResource(suggest);
        if (imageRes == -1) {
            return SuggestImageLoaderRequest.EMPTY;
        }
        final TintProvider tintProvider;
        if ("Traffic_circle".equals(suggest.serverSrc)) {
            // The meta may be null, and then null is passed as the color name to
            // NamedTintProvider.
            final FactSuggestMeta meta = ((FactSuggest) suggest).meta;
            tintProvider = new NamedTintProvider(tintProviderFactory, meta != null ? meta.color : null);
        } else {
            tintProvider = tintProviderFactory.getTintProvider();
        }
        return new SuggestImageLoaderStaticRequest(context, tintProvider, imageRes);
    }

    @Override
    public final boolean canLoad(@NonNull BaseSuggest suggest) {
        return getIconResource(suggest) != -1;
    }

    @DrawableRes
    public final int getIconResource(@NonNull BaseSuggest suggest) {
        switch (suggest.getType()) {
            case 1:
            case 4:
                return R.drawable.suggest_richview_ic_navigation;
            case 2:
                // Type 2 with the Traffic_circle source gets the background drawable, which
                // createRequest tints with the meta color; other facts get the plain fact icon.
                return "Traffic_circle".equals(suggest.serverSrc) ? R.drawable.suggest_richview_traffic_icon_background : R.drawable.suggest_richview_ic_fact;
            case 3:
                // A switch on a null String throws NullPointerException, so a type 3 suggest
                // without a source is turned into "no icon" here.
                if (suggest.serverSrc == null) return -1;
                switch (suggest.serverSrc) {
                    case "Pers":
                    case "Pers_local":
                        return R.drawable.suggest_richview_ic_history;
                    case "Trend":
                        return R.drawable.suggest_richview_ic_trend;
                    // Any other non-null source falls back to the generic search icon, so type 3
                    // with a source always has an icon.
                    default:
                        return R.drawable.suggest_richview_ic_search;
                }
            case 8:
            case 9:
                return R.drawable.suggest_richview_ic_clipboard;
        }

        // Types not listed, and type 3 with a null source, end up here, which makes canLoad false
        // for them.
        return -1;
    }
}
