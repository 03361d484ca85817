package com.yandex.suggest.image.factory;

import androidx.annotation.Nullable;

import com.yandex.suggest.utils.Size;

/**
 * For an unknown size code: gives no size for any aspect, so the image keeps its own size.
 */
final class NullSizeAspectFactory implements SuggestImageSizeFactory.SizeAspectFactory {

    public static final NullSizeAspectFactory INSTANCE = new NullSizeAspectFactory();

    private NullSizeAspectFactory() {
    }

    @Nullable
    @Override
    public final Size getSize(int aspect) {
        return null;
    }
}
