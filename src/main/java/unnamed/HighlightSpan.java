/*
 * Draws a run of text over a filled rectangle in its own two colors, in place of the span's normal
 * rendering. The run keeps its measured width as its size and leaves the line height as laid out.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

public final class HighlightSpan extends ReplacementSpan implements LineHeightSpan
{

    public final int textColor;

    public final int backgroundColor;

    public HighlightSpan(final int textColor, final int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Left empty, so the span never changes the line's ascent or descent.
     */
    @Override
    public final void chooseHeight(final CharSequence charSequence, final int start, final int end, final int spanStartV, final int lineHeight, final Paint.FontMetricsInt fontMetricsInt) {
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        // The caller's paint is recolored here and is left holding textColor when draw returns.
        paint.setColor(this.backgroundColor);
        final float measureText = paint.measureText(charSequence, start, end);
        final float baseline = y;
        // The rectangle spans the run's measured width from x. Vertically it runs from baseline
        // plus descent to baseline plus ascent, so it covers the font's glyph box rather than the
        // whole line.
        canvas.drawRect(new RectF(x, paint.getFontMetrics().descent + baseline, 0.0f + measureText + x + 0.0f, paint.getFontMetrics().ascent + baseline), paint);
        paint.setColor(this.textColor);
        canvas.drawText(charSequence, start, end, x + 0.0f, baseline, paint);
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        return (int)(paint.measureText(charSequence, start, end) + 0.0f + 0.0f);
    }
}
