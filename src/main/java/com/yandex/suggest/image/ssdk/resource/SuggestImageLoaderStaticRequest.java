/*
 * Resolves a drawable resource against the context's theme and tints it when the provider gives a
 * color. It then reports the result to the listener before load returns. A resource that yields no
 * drawable is reported through onError instead.
 */
package com.yandex.suggest.image.ssdk.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.Cancellables;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImageBuilder;
import com.yandex.suggest.image.SuggestImageLoaderRequest;

@SuppressWarnings("WeakerAccess")
class SuggestImageLoaderStaticRequest implements SuggestImageLoaderRequest {

    public final TintProvider tintProvider;
    @NonNull
    public final Context context;
    @DrawableRes
    public final int iconResId;

    public SuggestImageLoaderStaticRequest(@NonNull Context context, @NonNull TintProvider tintProvider, @DrawableRes int resId) {
        this.context = context;
        this.tintProvider = tintProvider;
        this.iconResId = resId;
    }

    @NonNull
    @Override
    public final Cancellable load(@NonNull final SuggestImageLoaderRequest.Listener listener) {
        final Resources resources = context.getResources();
        Drawable drawable = ResourcesCompat.getDrawable(resources, iconResId, context.getTheme());
        if (drawable == null) {
            listener.onError(new ImageLoadingException());
        }
        else {
            final int tintColor = tintProvider.getTintColor();
            // Integer.MIN_VALUE means "no tint" and matches the default the theme-based provider
            // returns when the color can't be resolved, so the drawable keeps its own colors.
            if (tintColor != Integer.MIN_VALUE) {
                // The drawable is wrapped first so that DrawableCompat tinting also works on older
                // platform versions.
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(drawable, tintColor);
            }
            listener.onLoaded(SuggestImageBuilder.create(drawable));
        }
        // Both branches have already called the listener, so there is no pending work and the
        // default cancellable is returned.
        return Cancellables.DEFAULT_OPTION;
    }
}
