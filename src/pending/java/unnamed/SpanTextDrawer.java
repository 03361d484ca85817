/*
 * A span that draws one glyph as two chars taken from a shared char array, using the glyph's
 * typeface and the paint effects of any other character spans over the same range. It reuses one
 * TextPaint across draws to merge those effects. It fills the background when the resulting paint
 * has a background color, and swaps in the typeface only for the drawText call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class SpanTextDrawer extends SpanWatcher2 {
    public TextPaint cachedPaint;

    public SpanTextDrawer(GlyphInfo glyphInfo) {
        super(glyphInfo);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) charSequence).getSpans(start, end, CharacterStyle.class);
            // The merged paint is built only when some span other than this one covers the range.
            // With no spans, or only this one, the caller's paint is used if it is a TextPaint.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                // Apply the draw state of the other spans to a reusable paint.
                textPaint = this.cachedPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.cachedPaint = textPaint;
                }
                textPaint.set(paint);
                for (int index = 0; index < spans.length; index++) {
                    CharacterStyle characterStyle = spans[index];
                    // Metric-affecting spans are not applied here at all, so none of their changes
                    // reach the glyph.
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint);
                    }
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        Paint drawPaint = textPaint;
        // A bgColor of 0 means no background. Otherwise a rectangle is filled across this span's
        // width from top to bottom, and the paint's color and style are restored afterwards.
        if (drawPaint != null && textPaint.bgColor != 0) {
            float right = x + this.width;
            int color = drawPaint.getColor();
            Paint.Style style = drawPaint.getStyle();
            drawPaint.setColor(textPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, drawPaint);
            drawPaint.setStyle(style);
            drawPaint.setColor(color);
        }
        d16.a().getClass();
        float baseline = y;
        // A caller paint that is not a TextPaint gets no background fill, only the glyph.
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphInfo glyph = this.glyph;
        TranslatorManager translatorManager = glyph.repo;
        Typeface typeface = (Typeface) translatorManager.waitingCalls;
        Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars in the array, so index 3 draws chars 6 and 7.
        int offset = glyph.index * 2;
        canvas.drawText((char[]) translatorManager.pendingCalls, offset, 2, x, baseline, drawPaint);
        // Restoring the typeface leaves the caller's paint as it was, which matters when drawPaint
        // is the caller's own paint.
        drawPaint.setTypeface(previousTypeface);
    }
}
