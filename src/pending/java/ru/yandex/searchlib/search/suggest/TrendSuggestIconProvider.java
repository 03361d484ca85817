package ru.yandex.searchlib.search.suggest;

import a3.a_2;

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
    public Drawable c(BaseSuggest suggest) {

        final String serverSrc = suggest.d;
        if (serverSrc == null) {
            return null;
        }

        switch (serverSrc) {
            case "Searchlibpersonaltrend":
                return a_2.c_2.b(context, TrendIconProvider.getIconResId("recommendation"));
            case "Searchlibtrend":
                return a_2.c_2.b(context, TrendIconProvider.getIconResId("trend"));
            default:
                return null;
        }
    }
}
