package com.yandex.suggest.richview.view;

import android.text.TextPaint;

import androidx.annotation.NonNull;

/**
 * Cuts a suggest title so that it fits the width its view has. Each kind of row (turbo apps,
 * icons) can cut in its own way.
 */
public interface TextCropper {

    /**
     * @param text the whole title
     * @param paint the paint the view draws the text with
     * @param availableWidth the width in pixels the text may take, paddings excluded
     * @return the text to show; the same text when it fits
     */
    // GUESS: the callers only hand a cropper to the title view; what it is asked for is inferred
    // from its name and from the view that holds it.
    @NonNull
    CharSequence crop(@NonNull CharSequence text, @NonNull TextPaint paint, int availableWidth);
}
