package ru.yandex.translate.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.LoadTypefaceException;
import ru.yandex.common.utils.Log;
import ru.yandex.translate.core.stats.LoggerHelper;

public final class FontUtils {

    /**
     * One entry per font type, kept for the life of the process. The map is not synchronized.
     */
    private static Map<FontUtils$FontType, Typeface> typefaceCache = new EnumMap<>(FontUtils$FontType.class);

    /**
     * Returns null if loading fails. Failures are not cached, so every later call retries and
     * reports again.
     */
    private static Typeface loadTypeface(Context context, FontUtils$FontType fontType) {
        final String path = fontType.getPath();
        if (!typefaceCache.containsKey(fontType)) {
            try {
                final Typeface tf = CommonUtils.loadTypeface(context, path);
                typefaceCache.put(fontType, tf);
            } catch (LoadTypefaceException e) {
                Log.logError(e.getMessage());
                LoggerHelper.reportError(e);
                return null;
            }
        }
        return typefaceCache.get(fontType);
    }

    /**
     * On a load failure the view keeps its current typeface.
     */
    private static void applyFont(TextView textView, FontUtils$FontType fontType) {
        final Typeface tf = loadTypeface(textView.getContext(), fontType);
        if (tf != null) {
            textView.setTypeface(tf);
        }
    }

    public static void setTranscriptionFont(TextView textView) {
        applyFont(textView, FontUtils$FontType.TRANSCRIPTION);
    }

    public static void setYandexSansFont(TextView textView) {
        applyFont(textView, FontUtils$FontType.YANDEXSANSLIGHT);
    }

    public static void setTengwarFont(TextView textView) {
        applyFont(textView, FontUtils$FontType.TENGWAR);
    }

    /**
     * The transcription typeface itself, or null when it fails to load.
     */
    public static Typeface getTranscriptionTypeface(Context context) {
        return loadTypeface(context, FontUtils$FontType.TRANSCRIPTION);
    }

    /**
     * The Tengwar typeface itself, or null when it fails to load.
     */
    public static Typeface getTengwarTypeface(Context context) {
        return loadTypeface(context, FontUtils$FontType.TENGWAR);
    }

    /**
     * For text drawn through a paint rather than a TextView.
     */
    public static void applyTengwarFont(Context context, TextPaint textPaint) {
        final Typeface tf = loadTypeface(context, FontUtils$FontType.TENGWAR);
        if (tf != null) {
            textPaint.setTypeface(tf);
        }
    }

    /**
     * For a span's paint: the system Roboto (sans-serif) face.
     */
    public static void setRobotoFont(TextPaint textPaint) {
        textPaint.setTypeface(roboto());
    }

    // GUESS: no Roboto file is in the assets; Android's sans-serif family is Roboto
    private static Typeface roboto() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    /**
     * Applies the custom font, the one LanguagesController.needsCustomFont asks for.
     */
    public static void applyFont(TextView textView) {
        // GUESS: the custom font is the Tengwar one (LanguagesBase.getFont)
        setTengwarFont(textView);
    }

    /**
     * Sets Roboto (the platform's "sans-serif") on a text view, or on every text view inside a
     * layout.
     */
    // GUESS: the older screens call it only on systems before 4.1, whose default font was not
    // Roboto.
    public static void setRobotoFont(android.view.View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(roboto());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setRobotoFont(group.getChildAt(i));
            }
        }
    }
}
