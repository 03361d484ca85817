package ru.yandex.speechkit.newgui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Moves the characters it covers vertically by translationY pixels (negative is up). The value
 * is animated by name ("translationY"), so the setter is public.
 */
public class OffsetSpan extends MetricAffectingSpan {
    private float translationY;

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) translationY;
    }
}
