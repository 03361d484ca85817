/*
 * Applies one typeface both when drawing and when measuring text, so measured line widths match
 * what is drawn.
 */
package ru.yandex.translate.ui.adapters;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/*package*/ class DictRecyclerAdapter$DictTypefaceSpan extends MetricAffectingSpan {
    private final Typeface typeface;

    public DictRecyclerAdapter$DictTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    private void applyTypeface(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
    }
}
