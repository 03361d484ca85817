/*
 * Reads single color values from a given theme style against the SuggestTheme attribute set,
 * obtaining and releasing a TypedArray on each call.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;

import com.yandex.suggest.richview.R;

public class ThemeAttrsRetriever {
    public final Context context;
    public final int styleResId;

    public static ThemeAttrsRetriever create(Context context, int i) {
        return new ThemeAttrsRetriever(context, i, R.styleable.SuggestTheme);
    }

    public ThemeAttrsRetriever(Context context, int i, int[] iArr) {
        this.context = context;
        this.styleResId = i;
    }

    public final int getColor(int i, int i2) {
        TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(this.styleResId, R.styleable.SuggestTheme);
        try {
            // The index is a position in SuggestTheme. The second argument is returned when the
            // style does not set that attribute.
            return obtainStyledAttributes.getColor(i, i2);
        } finally {
            // Recycled in finally, so the array is released even when getColor throws.
            obtainStyledAttributes.recycle();
        }
    }
}
