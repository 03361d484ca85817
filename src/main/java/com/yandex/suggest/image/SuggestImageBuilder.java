/*
 * Mutable holder for SuggestImage parameters, where width, height and backgroundColor start at -1
 * and scaleType starts as null.
 */
package com.yandex.suggest.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class SuggestImageBuilder {
    public int width = -1;
    public int height = -1;
    public ImageView.ScaleType scaleType;
    public int backgroundColor = -1;

    /**
     * Reads a fresh builder, so the image gets the drawable plus only these defaults.
     */
    @NonNull
    public static SuggestImage create(@NonNull Drawable drawable) {
        SuggestImageBuilder builder = new SuggestImageBuilder();
        return new SuggestImage(drawable, builder.width, builder.height, builder.scaleType, builder.backgroundColor);
    }
}
