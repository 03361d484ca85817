package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Loads, once per helper, the app's extra typefaces from the assets: the one for transcriptions
 * and OCR results, and the Tengwar one for texts in Sindarin. A font file that is not in the
 * assets gives the default typeface.
 */
public final class MtUiFontHelper {

    private static final String TYPEFACE_PATH = "fonts/mt_ui_typeface.ttf";
    private static final String TNGAN_TYPEFACE_PATH = "fonts/mt_ui_tngan.ttf";

    private final AssetManager assets;
    private Typeface typeface;
    private Typeface tnganTypeface;

    public MtUiFontHelper(@NonNull Context context) {
        assets = context.getApplicationContext().getAssets();
    }

    @NonNull
    public Typeface getTypeface() {
        if (typeface == null) {
            typeface = load(TYPEFACE_PATH);
        }
        return typeface;
    }

    @NonNull
    public Typeface getTnganTypeface() {
        if (tnganTypeface == null) {
            tnganTypeface = load(TNGAN_TYPEFACE_PATH);
        }
        return tnganTypeface;
    }

    private Typeface load(String path) {
        try {
            return Typeface.createFromAsset(assets, path);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
