/*
 * Gives a tint color by reading a theme attribute from the provider on every call and resolving it
 * against the context. The resolved color is cached until the provider returns a different
 * attribute.
 */
package com.yandex.suggest.image.ssdk.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.suggest.helpers.Provider;
import com.yandex.suggest.richview.view.ThemeAttrsRetriever;

class SuggestImageLoaderStaticTintProvider implements TintProvider {
    @NonNull
    public final Provider<Integer> attrProvider;
    @NonNull
    public final Context context;

    /**
     * Both start at MIN_VALUE, so if the provider first returns MIN_VALUE nothing is resolved and
     * the "no tint" value comes back.
     */
    public int lastAttr = Integer.MIN_VALUE;
    public int resolvedColor = Integer.MIN_VALUE;

    public SuggestImageLoaderStaticTintProvider(@NonNull Context context, @NonNull Provider<Integer> attrColorResProvider) {
        this.context = context;
        this.attrProvider = attrColorResProvider;
    }

    @Override
    public final int getTintColor() {
        final int attr = attrProvider.get();
        if (attr != lastAttr) {
            // If the attribute holds no color, the MIN_VALUE default comes back and is cached, and
            // the request then leaves the icon untinted.
            resolvedColor = ThemeAttrsRetriever.create(context, attr).getColor(9, Integer.MIN_VALUE);
            lastAttr = attr;
        }

        return resolvedColor;
    }
}
