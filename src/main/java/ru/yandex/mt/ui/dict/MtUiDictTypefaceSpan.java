/*
 * A span that swaps in its own typeface for the text it covers, at both draw and measure time, so
 * glyph widths and line breaks match the drawn font.
 */
package ru.yandex.mt.ui.dict;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class MtUiDictTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    MtUiDictTypefaceSpan(Typeface typeface) {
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
