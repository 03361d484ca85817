/*
 * Gives local trend icons to suggests by their server source name. "Searchlibtrend" gets the trend
 * icon, "Searchlibpersonaltrend" gets the recommendation icon, and anything else, or a null name,
 * gets no drawable.
 */
package ru.yandex.searchlib.search.suggest;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.yandex.suggest.image.ssdk.drawable.SuggestImageLoaderDrawable;
import com.yandex.suggest.model.BaseSuggest;

import ru.yandex.searchlib.informers.trend.TrendIconProvider;

public class TrendSuggestIconProvider extends SuggestImageLoaderDrawable {
    public final Context context;

    public TrendSuggestIconProvider(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(BaseSuggest suggest) {

        final String serverSrc = suggest.serverSrc;
        // Needed because a switch on a null String throws NullPointerException.
        if (serverSrc == null) {
            return null;
        }

        switch (serverSrc) {
            case "Searchlibpersonaltrend":
                // The drawable is resolved through ContextCompat from a resource id that
                // TrendIconProvider chooses by icon name.
                return ContextCompat.getDrawable(context, TrendIconProvider.getIconResId("recommendation"));
            case "Searchlibtrend":
                return ContextCompat.getDrawable(context, TrendIconProvider.getIconResId("trend"));
            default:
                return null;
        }
    }
}
