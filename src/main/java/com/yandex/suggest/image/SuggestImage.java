package com.yandex.suggest.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A loaded suggest image with the size, scale type and background it is shown with. -1 marks an
 * unset width, height or background color.
 */
public class SuggestImage {

    @NonNull
    public final Drawable drawable;
    public final int width;
    public final int height;
    @Nullable
    public final ImageView.ScaleType scaleType;
    public final int backgroundColor;

    public SuggestImage(@NonNull Drawable drawable,
                        int width,
                        int height,
                        @Nullable ImageView.ScaleType scaleType,
                        int backgroundColor) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        this.backgroundColor = backgroundColor;
    }
}
