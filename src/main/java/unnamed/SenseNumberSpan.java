package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Indents a sense of a dictionary entry (its definition and examples) and draws the sense number
 * in the margin of its first line: the badge is width wide and height high, followed by padding.
 */
public final class SenseNumberSpan implements LeadingMarginSpan {
    public final int number;
    public final int width;
    public final int height;
    public final int padding;
    public final int color;

    public SenseNumberSpan(int number, int width, int height, int padding, int color) {
        this.number = number;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.width + this.padding;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom,
                                        CharSequence text, int start, int end, boolean first, Layout layout) {
        // Only the line where the span starts carries the number.
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        Paint.Style style = paint.getStyle();
        int paintColor = paint.getColor();
        Paint.Align align = paint.getTextAlign();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        paint.setTextAlign(Paint.Align.CENTER);
        float centerX = dir > 0 ? x + this.width / 2f : x - this.width / 2f;
        // The number is centred in the badge, which starts at the top of the line.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float centerY = top + this.height / 2f;
        float textBaseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(String.valueOf(this.number), centerX, textBaseline, paint);
        paint.setStyle(style);
        paint.setColor(paintColor);
        paint.setTextAlign(align);
    }
}
