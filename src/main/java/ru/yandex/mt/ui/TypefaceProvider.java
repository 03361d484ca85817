package ru.yandex.mt.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Gives the app's extra typeface (the one MtUiFontHelper loads from the assets).
 */
public final class TypefaceProvider {

    private final MtUiFontHelper fontHelper;

    public TypefaceProvider(@NonNull Context context) {
        fontHelper = new MtUiFontHelper(context);
    }

    @NonNull
    public Typeface getTypeface() {
        return fontHelper.getTypeface();
    }
}
