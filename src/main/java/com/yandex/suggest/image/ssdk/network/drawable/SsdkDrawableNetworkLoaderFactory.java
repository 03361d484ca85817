/*
 * Builds an SsdkDrawableNetworkLoader from a Context, passing on only its Resources, which every
 * delivered BitmapDrawable is made with.
 */
package com.yandex.suggest.image.ssdk.network.drawable;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.ImageParameters;
import com.yandex.suggest.network.NetworkParameters;

/**
 * Makes the SDK's network image loader.
 */
public final class SsdkDrawableNetworkLoaderFactory {

    /**
     * Private, so the class is used only through its static create.
     */
    private SsdkDrawableNetworkLoaderFactory() {
    }

    @NonNull
    public static SsdkDrawableNetworkLoader create(@NonNull Context context,
                                                   @NonNull NetworkParameters networkParameters,
                                                   @NonNull ImageParameters imageParameters) {
        return new SsdkDrawableNetworkLoader(context.getResources(), networkParameters, imageParameters);
    }
}
